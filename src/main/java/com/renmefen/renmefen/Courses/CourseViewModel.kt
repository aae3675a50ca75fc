/*
 * Loads one course for the screens sharing this view model and publishes each result as LiveData,
 * alongside the id of the material now playing.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The course shown by the course screen, the player and the lecture screen, and the id of the
 * material playing (shared so the syllabus can mark it seen).
 */
class CourseViewModel(
    private val coursesRepository: CoursesRepository
) : ViewModel() {

    private val _getCourse = MutableLiveData<RenmefenResult<Course>>()
    val observeGetCourse: LiveData<RenmefenResult<Course>> = _getCourse

    /**
     * Public and mutable, so any screen holding this view model can set the playing id; observers
     * read it through materialPlaying.
     */
    val getMaterialPlaying = MutableLiveData<Int>()
    val materialPlaying: LiveData<Int> = getMaterialPlaying

    /**
     * Emits Loading, then Success for each course the repository emits (cache, then network), or
     * Error when the request fails.
     */
    fun getCourse(courseId: Int) {
        // Set synchronously before the coroutine starts, so observers get Loading before any
        // result. Each call starts its own collection, and all of them stop when the view model is
        // cleared.
        _getCourse.value = RenmefenResult.Loading
        viewModelScope.launch {
            coursesRepository.getCourse(courseId)
                .catch { _getCourse.value = RenmefenResult.Error(it.message) }
                .collect { _getCourse.value = RenmefenResult.Success(it) }
        }
    }
}

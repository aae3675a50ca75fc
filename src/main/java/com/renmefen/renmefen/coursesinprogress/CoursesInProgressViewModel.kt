/*
 * Loads the courses in progress from the repository and exposes them to observers as LiveData.
 * getCoursesProgress first posts Loading. It then fetches in viewModelScope and posts either a
 * filtered Success or the non-success result unchanged.
 */
package com.renmefen.renmefen.coursesinprogress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.renmefen.Data.Result
import kotlinx.coroutines.launch

class CoursesInProgressViewModel(private val courseInProgressRepository: CoursesInProgressRepository) :
    ViewModel() {
    private var _getCoursesProgressProfile =
        MutableLiveData<Result<List<CourseInProgress>?>>()

    fun observeCoursesProgressResponse(): LiveData<Result<List<CourseInProgress>?>> {
        return _getCoursesProgressProfile
    }

    fun getCoursesProgress() {
        // Loading is posted before the fetch starts, so observers can show progress while the
        // coroutine runs.
        _getCoursesProgressProfile.postValue(Result.Loading)
        viewModelScope.launch {
            val result = courseInProgressRepository.getCoursesInProgress()

            if (result is Result.Success) {
                // Keep only courses explicitly marked as not deprecated, one entry per course id
                val courses = result.data?.filter { courseInProgress ->
                    courseInProgress.isDeprecated == false
                }?.distinctBy { courseInProgress -> courseInProgress.course.id }

                // If data is null, the safe calls yield null and Success(null) is posted. When
                // course ids repeat, distinctBy keeps the first entry in list order.
                _getCoursesProgressProfile.postValue(Result.Success(courses))
            } else {
                _getCoursesProgressProfile.postValue(result)
            }
        }
    }


}

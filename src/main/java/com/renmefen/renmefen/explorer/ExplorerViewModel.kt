/*
 * Backs an explorer screen by loading categories, courses and learning paths through
 * ExplorerRepository, and the count of classes seen through CoursesRepository, each into its own
 * LiveData. Each load posts Loading, then launches a coroutine in viewModelScope and posts
 * whatever Result the repository returns. The by-category methods fetch nothing: they filter lists
 * the caller passes in. The feature-course helpers are plain functions over a given list and touch
 * no LiveData.
 */
package com.renmefen.renmefen.explorer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath
import com.renmefen.renmefen.explorer.source.ExplorerRepository
import kotlinx.coroutines.launch

class ExplorerViewModel(
    private val explorerRepository: ExplorerRepository,
    private val coursesRepository: CoursesRepository
) :
    ViewModel() {

    /**
     * Each backing field holds the latest Result of one request and is exposed only as read-only
     * LiveData through the matching observe function.
     */
    private var _getCategories = MutableLiveData<com.renmefen.renmefen.Data.Result<Any?>>()
    private var _getCourses = MutableLiveData<com.renmefen.renmefen.Data.Result<Any?>>()
    private var _getCoursesByCategory = MutableLiveData<com.renmefen.renmefen.Data.Result<Any?>>()
    private var _getLearningPaths = MutableLiveData<com.renmefen.renmefen.Data.Result<Any?>>()
    private var _getLearningPathsByCategory = MutableLiveData<com.renmefen.renmefen.Data.Result<Any?>>()

    private val _countClassesSeen = MutableLiveData<RenmefenResult<CountClassesSeen>>()
    val countClassesSeen: LiveData<RenmefenResult<CountClassesSeen>> = _countClassesSeen

    fun observeCategories(): LiveData<com.renmefen.renmefen.Data.Result<Any?>> = _getCategories
    fun observeCourses(): LiveData<com.renmefen.renmefen.Data.Result<Any?>> = _getCourses
    fun observeCoursesByCategory(): LiveData<com.renmefen.renmefen.Data.Result<Any?>> =
        _getCoursesByCategory
    fun observeLearningPaths(): LiveData<com.renmefen.renmefen.Data.Result<Any?>> = _getLearningPaths
    fun observeLearningPathsByCategory(): LiveData<com.renmefen.renmefen.Data.Result<Any?>> =
        _getLearningPathsByCategory

    fun getCategories() {
        // postValue can be called from any thread, but if the result is posted before the main
        // thread handles this Loading, observers may see only the result.
        _getCategories.postValue(com.renmefen.renmefen.Data.Result.Loading)
        viewModelScope.launch {
            val result = explorerRepository.getCategories()
            _getCategories.postValue(result)
        }
    }

    fun getCourses() {
        _getCourses.postValue(com.renmefen.renmefen.Data.Result.Loading)
        viewModelScope.launch {
            explorerRepository.getCourses { it ->
                when (it) {
                    is com.renmefen.renmefen.Data.Result.Success -> {
                        // The safe cast checks only that data is a List, not its element types;
                        // any other value becomes null, so Success(null) is posted.
                        val courses = it.data as? List<Course>
                        val coursesWithTypeContent = setContentTypeCourses(courses)
                        _getCourses.postValue(
                            com.renmefen.renmefen.Data.Result.Success(
                                coursesWithTypeContent
                            )
                        )
                    }
                    else -> {
                        // Any non-Success Result from the repository is forwarded unchanged.
                        _getCourses.postValue(it)
                    }
                }
            }
        }
    }

    /**
     * Changes each Course in place and returns the same objects; courses without vertical classes
     * keep their current content_type, and a null list stays null.
     */
    private fun setContentTypeCourses(courses: List<Course>?): List<Course>? {
        return courses?.map { course ->
            if (course.has_vertical_classes) {
                course.content_type = "vertical"
            }
            course
        }
    }

    fun getCoursesByCategory(categoryId: Int?, courses: List<Course>?) {
        _getCoursesByCategory.postValue(com.renmefen.renmefen.Data.Result.Loading)
        viewModelScope.launch {
            // Filtering is done by a companion function on the caller's list, so this reflects
            // whatever courses were passed, not fresh data.
            val courseByCategories = ExplorerRepository.filterCoursesByCategory(courses, categoryId)
            // Larger launch_date values come first; a null filtered list stays null and is still
            // posted as Success.
            val coursesSortedByDate = courseByCategories?.sortedByDescending { it.launch_date }
            _getCoursesByCategory.postValue(com.renmefen.renmefen.Data.Result.Success(coursesSortedByDate))
        }
    }

    // Prefers vertical or audio courses (new ones first); otherwise the course with the highest qs.
    fun getFeatureCourse(courses: List<Course>): Course? {
        val coursesVerticalAndAudio = courses.filter {
            it.has_vertical_classes || it.content_type == "audio"
        }
        return when {
            // No vertical or audio course: the highest qs over the whole list wins, and an empty
            // list gives null.
            coursesVerticalAndAudio.isEmpty() -> courses.maxByOrNull { it.qs }
            coursesVerticalAndAudio.size > 1 -> {
                // The sort is stable, so courses with equal is_new keep their input order and the
                // first of them is picked; for [A, B, C] where only B and C share the top is_new
                // value, B is returned.
                val sortedVerticalAndAudio = coursesVerticalAndAudio.sortedByDescending {
                    it.is_new
                }
                sortedVerticalAndAudio[0]
            }
            else -> coursesVerticalAndAudio.maxByOrNull { it.qs }
        }
    }

    /**
     * Same filter as getFeatureCourse but returns every match, so the result is empty when nothing
     * qualifies.
     */
    fun getListFeatureCourses(courses: List<Course>): List<Course> {
        return courses.filter { it.has_vertical_classes || it.content_type == "audio" }
            .sortedByDescending { it.is_new }
    }

    fun getLearningPaths() {
        _getLearningPaths.postValue(com.renmefen.renmefen.Data.Result.Loading)
        viewModelScope.launch {
            // Success is rewrapped around the same data, and every other Result is passed through
            // as is.
            explorerRepository.getLearningPaths {
                when (it) {
                    is com.renmefen.renmefen.Data.Result.Success -> {
                        _getLearningPaths.postValue(
                            com.renmefen.renmefen.Data.Result.Success(
                                it.data
                            )
                        )
                    }
                    else -> {
                        _getLearningPaths.postValue(it)
                    }
                }
            }
        }
    }

    fun getLearningPathsByCategory(categoryId: Int?, learningPaths: List<LearningPath>?) {
        _getLearningPathsByCategory.postValue(com.renmefen.renmefen.Data.Result.Loading)
        viewModelScope.launch {
            val learningPathsByCategories =
                ExplorerRepository.filterLearningPathsByCategory(learningPaths, categoryId)
            // Unlike getCoursesByCategory, the filtered learning paths are posted in their
            // filtered order, without sorting.
            _getLearningPathsByCategory.postValue(
                com.renmefen.renmefen.Data.Result.Success(
                    learningPathsByCategories
                )
            )
        }
    }

    fun getCountClassesSeen() {
        viewModelScope.launch {
            // No Loading state is posted here; assigning value directly works because
            // viewModelScope runs on the main dispatcher by default.
            _countClassesSeen.value = coursesRepository.getCountClassesSeen()
        }
    }
}

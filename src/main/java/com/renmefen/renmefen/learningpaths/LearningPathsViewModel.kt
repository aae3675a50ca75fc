/*
 * Exposes a repository's learning-path operations to the UI as LiveData streams. Each public
 * operation first posts a Loading state to its stream, then launches a coroutine in viewModelScope
 * that calls the repository and posts the outcome to that same stream. When a successful result
 * carries a UserLearningPath, its listCourses is first rewritten into a flat list of step levels
 * and courses. Some streams are shared: creating and assigning both report to the created stream,
 * and updating and adding a course both report to the updated stream. The user's list is requested
 * once, when the instance is built.
 */
package com.renmefen.renmefen.learningpaths

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.source.LearningPathRepository
import kotlinx.coroutines.launch

class LearningPathsViewModel(
    private val learningPathRepository: LearningPathRepository
) : ViewModel() {

    companion object {
        const val TITLE_LEARNING_PATH = "title"
        const val COURSES_LEARNING_PATH = "courses"
        const val LEARNING_PATHS_IDS = "learning_path_ids"
    }

    /**
     * Each stream is a private mutable holder behind a read-only observe function, so only this
     * class posts values.
     */
    private var _getListLearningPathsOfUser = MutableLiveData<RenmefenResult<List<UserLearningPath>>>()
    fun observeListLearningPathsOfUser(): LiveData<RenmefenResult<List<UserLearningPath>>> =
        _getListLearningPathsOfUser
    /**
     * Written by both createCustomLearningPath and assignLearningPathToUser, so an observer cannot
     * tell which operation produced a given value.
     */
    private var _getLearningPathCreated = MutableLiveData<Result<Any>>()
    fun observeLearningPathCreated(): LiveData<Result<Any>> = _getLearningPathCreated

    /**
     * Written by both updateCustomLearningPath and addCourseToLearningPath.
     */
    private var _getLearningPathUpdated = MutableLiveData<Result<Any>>()
    fun observeLearningPathUpdated(): LiveData<Result<Any>> = _getLearningPathUpdated

    private var _getCourseDeleteOfLearningPath = MutableLiveData<Result<Any>>()
    private var _getDetailLearningPath = MutableLiveData<Result<Any>>()
    fun observeDetailLearningPath(): LiveData<Result<Any>> = _getDetailLearningPath
    fun observeCourseDeleteOfLearningPath(): LiveData<Result<Any>> =
        _getCourseDeleteOfLearningPath

    private var _getDeleteLearningPath = MutableLiveData<Result<Any>>()
    fun observeDeleteLearningPath(): LiveData<Result<Any>> = _getDeleteLearningPath

    /**
     * Unlike the other Result streams, this one is typed, so its success value can be read as a
     * UserLearningPath without casting.
     */
    private val _getLearningPathPublic = MutableLiveData<Result<UserLearningPath?>>()
    fun observeLearningPathPublic(): LiveData<Result<UserLearningPath?>> = _getLearningPathPublic

    private val _getLearningPathsAvailable = MutableLiveData<Result<Any>>()
    fun observeLearningPathsAvailable(): LiveData<Result<Any>> = _getLearningPathsAvailable

    /**
     * Loads the list as soon as the view model exists; because LiveData keeps its latest value,
     * observers that subscribe later still receive it.
     */
    init {
        getListLearningPathsOfUser()
    }

    fun getListLearningPathsOfUser() {
        // RenmefenResult.Loading is used here, while every other LiveData in this class uses
        // Result.Loading. Observers of this list must handle the other result type.
        _getListLearningPathsOfUser.postValue(RenmefenResult.Loading)
        // postValue hands values to the main thread and keeps only the newest pending one, so if
        // the repository answers quickly, observers may never see Loading.
        viewModelScope.launch {
            val result = learningPathRepository.getListLearningPathsOfUser()
            _getListLearningPathsOfUser.postValue(result)
        }
    }

    /**
     * If courses is omitted, an empty list is sent and the path is created with only its title.
     */
    fun createCustomLearningPath(
        titleLearningPath: String,
        courses: List<Int> = emptyList(),
    ) {
        _getLearningPathCreated.postValue(Result.Loading)
        viewModelScope.launch {
            val result = learningPathRepository.createCustomLearningPath(
                titleLearningPath,
                courses
            )
            _getLearningPathCreated.postValue(result)
        }
    }

    fun updateCustomLearningPath(
        learningPathId: Int?,
        titleLearningPath: String?,
        courses: List<Int>
    ) {
        _getLearningPathUpdated.postValue(Result.Loading)
        viewModelScope.launch {
            val result = learningPathRepository.updateCustomLearningPath(
                learningPathId,
                titleLearningPath,
                courses
            )
            if (result is Result.Success) {
                // The returned object is changed in place and then wrapped in a new Success; if
                // data is null, the safe call skips the assignment and Success(null) is posted.
                result.data?.listCourses = serializeListCoursesInLearningPath(result.data)
                _getLearningPathUpdated.postValue(Result.Success(result.data))
            } else {
                _getLearningPathUpdated.postValue(result)
            }
        }
    }

    fun getDetailLearningPath(
        learningPathId: Int,
    ) {
        _getDetailLearningPath.postValue(Result.Loading)
        viewModelScope.launch {
            val result = learningPathRepository.getDetailLearningPaths(
                learningPathId,
            )
            if (result is Result.Success) {
                // Uses the same flattening as the update path, so detail screens receive
                // listCourses in the same mixed level-and-course shape.
                result.data?.listCourses = serializeListCoursesInLearningPath(result.data)
                _getDetailLearningPath.postValue(Result.Success(result.data))
            } else {
                _getDetailLearningPath.postValue(result)
            }
        }
    }

    // Flattens the steps into one list: each step's level (only when there are several steps) followed by its courses.
    private fun serializeListCoursesInLearningPath(learningPathDetail: UserLearningPath?): List<Any> {
        val listCourses: MutableList<Any> = mutableListOf()
        // A null path or null steps gives an empty list; steps with no courses add nothing, not
        // even their level.
        learningPathDetail?.let { learningPath ->
            learningPath.steps?.let { steps ->
                steps.forEach { itStep ->
                    if (itStep.courses.isNotEmpty()) {
                        // The size counts every step, including empty ones. Example: step A (level
                        // a, courses c1, c2) plus step B (level b, no courses) gives [a, c1, c2],
                        // while a single step with course c1 gives just [c1].
                        if (learningPath.steps.size > 1) {
                            listCourses.add(itStep.level)
                        }
                        itStep.courses.forEach { itCourse ->
                            listCourses.add(itCourse.course)
                        }
                    }
                }
            }
        }
        return listCourses
    }

    fun deleteLeaningPath(
        learningPathDetail: UserLearningPath
    ) {
        _getDeleteLearningPath.postValue(Result.Loading)
        viewModelScope.launch {
            // The whole object is passed rather than an id, and the repository's result is posted
            // unchanged, without flattening.
            val result = learningPathRepository.deleteLearningPath(learningPathDetail)
            _getDeleteLearningPath.postValue(result)
        }
    }

    fun assignLearningPathToUser(learningPathId: Int) {
        _getLearningPathCreated.postValue(Result.Loading)
        viewModelScope.launch {
            // The assigned path is flattened before it is posted, so the created stream can carry
            // either a plain creation result or a flattened path.
            val result = learningPathRepository.assignLearningPath(learningPathId)
            if (result is Result.Success) {
                result.data?.listCourses = serializeListCoursesInLearningPath(result.data)
                _getLearningPathCreated.postValue(Result.Success(result.data))
            } else {
                _getLearningPathCreated.postValue(result)
            }
        }
    }

    fun addCourseToLearningPath(courseId: Int, learningPathId: Int) {
        _getLearningPathUpdated.postValue(Result.Loading)
        viewModelScope.launch {
            val result = learningPathRepository.addCourseToLearningPath(courseId, learningPathId)
            if (result is Result.Success) {
                result.data?.listCourses = serializeListCoursesInLearningPath(result.data)
                _getLearningPathUpdated.postValue(Result.Success(result.data))
            } else {
                _getLearningPathUpdated.postValue(result)
            }
        }
    }

    fun deleteCourseOfLearningPath(courseId: Int, learningPathId: Int?) {
        _getCourseDeleteOfLearningPath.postValue(Result.Loading)
        viewModelScope.launch {
            // learningPathId may be null and is forwarded as is; the result is posted without
            // flattening.
            val result = learningPathRepository.deleteCourseOfLearningPath(courseId, learningPathId)
            _getCourseDeleteOfLearningPath.postValue(result)
        }
    }

    fun getLearningPathPublic(learningPathId: Int) {
        _getLearningPathPublic.postValue(Result.Loading)
        viewModelScope.launch {
            val result = learningPathRepository.getLearningPathPublic(learningPathId)
            if (result is Result.Success) {
                // Same success handling as the detail load, but posted to a stream typed as
                // UserLearningPath?.
                result.data?.listCourses = serializeListCoursesInLearningPath(result.data)
                _getLearningPathPublic.postValue(Result.Success(result.data))
            } else {
                _getLearningPathPublic.postValue(result)
            }
        }
    }

    fun getLearningPathsAvailableToAddCourse(courseId: Int) {
        _getLearningPathsAvailable.postValue(Result.Loading)
        viewModelScope.launch {
            // Posted unchanged; no listCourses rewriting happens here.
            val result = learningPathRepository.getLearningPathsAvailableToAddCourse(courseId)
            _getLearningPathsAvailable.postValue(result)
        }
    }

    /**
     * Posts no Loading and ignores the repository's return value, so no stream reports whether the
     * new order was saved.
     */
    fun saveOrderLearningPaths(learningPathsIds: List<Int>) {
        viewModelScope.launch {
            learningPathRepository.saveOrderLearningPaths(
                learningPathsIds
            )
        }
    }
}

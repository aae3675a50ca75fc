/*
 * Declares the suspend operations for reading, creating, editing, ordering, assigning and deleting
 * user learning paths; every id and input is nullable, so implementations must handle null
 * arguments.
 */
package com.renmefen.renmefen.learningpaths.source

import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.learningpaths.models.UserLearningPath

interface ILearningPathRepository {

    suspend fun addCourseToLearningPath(courseId: Int?, learningPathId: Int?): Result<UserLearningPath>

    suspend fun assignLearningPath(learningPathId: Int?) : Result<UserLearningPath>

    suspend fun createCustomLearningPath(titleLearningPath: String?, courses: List<Int>?): Result<Any>

    suspend fun deleteCourseOfLearningPath(courseId: Int?, learningPathId: Int?): Result<UserLearningPath>

    suspend fun deleteLearningPath(learningPathDetail: UserLearningPath?): Result<Any>

    suspend fun getDetailLearningPaths(learningPathId: Int?): Result<UserLearningPath>

    suspend fun getLearningPathPublic(learningPathId: Int?): Result<UserLearningPath>

    /**
     * Typed as Result<Any>, so callers must cast the payload themselves.
     */
    suspend fun getLearningPathsAvailableToAddCourse(courseId: Int?): Result<Any>

    /**
     * This one alone returns RenmefenResult rather than Result, so callers handle two result types.
     */
    suspend fun getListLearningPathsOfUser(): RenmefenResult<List<UserLearningPath>>

    /**
     * Returns nothing, so callers cannot tell from the result whether saving the new order
     * succeeded.
     */
    suspend fun saveOrderLearningPaths(learningPathsIds: List<Int>?)

    /**
     * Unlike create, courses here is an untyped List<*>, so element types are not checked at
     * compile time.
     */
    suspend fun updateCustomLearningPath(learningPathId: Int?,
                                         titleLearningPath: String?,
                                         courses: List<*>?): Result<UserLearningPath>
}

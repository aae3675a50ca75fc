/*
 * Declares the learning-path operations that callers use; LearningPathsRepositoryImpl fulfils each
 * one by delegating it unchanged to RemoteLearningPaths.
 */
package com.renmefen.domain.repository.learningpaths

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath

/**
 * Domain contract for the user's learning paths; every call reports its outcome through
 * RenmefenResult.
 */
interface LearningPathsRepository {
    suspend fun getUserLeaningPaths(): RenmefenResult<List<UserLearningPath>>
    /**
     * If listCoursesId is omitted, an empty list is sent; an override inherits this default and
     * cannot restate it.
     */
    suspend fun createCustomLearningPath(
        title: String,
        listCoursesId: List<Int> = emptyList(),
    ): RenmefenResult<UserLearningPath>

    suspend fun getLearningPathDetail(learningPathId: Int): RenmefenResult<UserLearningPath>
    suspend fun deleteLearningPath(learningPathId: Int): RenmefenResult<Unit>
    suspend fun addCourseToLearningPath(learningPathId: Int, courseId: Int): RenmefenResult<Unit>
    /**
     * categories is one String that is passed through as is.
     */
    suspend fun getUserLeaningPathsByCategories(categories: String): RenmefenResult<List<UserLearningPath>>
}

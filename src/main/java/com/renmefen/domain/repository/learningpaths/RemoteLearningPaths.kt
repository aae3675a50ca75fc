/*
 * Lists the operations that LearningPathsRepositoryImpl forwards to, matching
 * LearningPathsRepository member for member so that each call passes straight through.
 */
package com.renmefen.domain.repository.learningpaths

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath

interface RemoteLearningPaths {
    suspend fun getUserLeaningPaths(): RenmefenResult<List<UserLearningPath>>

    /**
     * This default applies only to direct callers, because LearningPathsRepositoryImpl always
     * supplies the list.
     */
    suspend fun createCustomLearningPath(
        title: String,
        listCoursesId: List<Int> = emptyList(),
    ): RenmefenResult<UserLearningPath>

    suspend fun getLearningPathDetail(
        learningPathId: Int,
    ): RenmefenResult<UserLearningPath>

    suspend fun deleteLearningPath(
        learningPathId: Int,
    ): RenmefenResult<Unit>

    suspend fun addCourseToLearningPath(learningPathId: Int, courseId: Int): RenmefenResult<Unit>

    suspend fun getUserLeaningPathsByCategories(categories: String): RenmefenResult<List<UserLearningPath>>
}

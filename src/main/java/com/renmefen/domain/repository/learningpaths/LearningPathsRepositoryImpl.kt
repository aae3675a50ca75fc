/*
 * Runs each repository call on Dispatchers.IO and returns the RemoteLearningPaths result
 * untouched, with no mapping, caching or retry in between. Every method has the same shape, so
 * callers may call from any dispatcher: withContext hops to IO for the remote call and then
 * resumes the caller on its own context with the result. Adding a method means repeating this
 * wrapper so the remote work stays off the caller's thread.
 */
package com.renmefen.domain.repository.learningpaths

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LearningPathsRepositoryImpl(
    private val remoteLearningPaths: RemoteLearningPaths,
) : LearningPathsRepository {
    override suspend fun getUserLeaningPaths(): RenmefenResult<List<UserLearningPath>> {
        return withContext(Dispatchers.IO) {
            remoteLearningPaths.getUserLeaningPaths()
        }
    }

    /**
     * This override has no default of its own and inherits emptyList from the interface. It always
     * passes listCoursesId explicitly, so the default declared on RemoteLearningPaths never
     * applies on this path.
     */
    override suspend fun createCustomLearningPath(
        title: String,
        listCoursesId: List<Int>,
    ): RenmefenResult<UserLearningPath> {
        return withContext(Dispatchers.IO) {
            remoteLearningPaths.createCustomLearningPath(title, listCoursesId)
        }
    }

    override suspend fun getLearningPathDetail(learningPathId: Int): RenmefenResult<UserLearningPath> {
        return withContext(Dispatchers.IO) {
            remoteLearningPaths.getLearningPathDetail(learningPathId)
        }
    }

    override suspend fun deleteLearningPath(learningPathId: Int): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            remoteLearningPaths.deleteLearningPath(learningPathId)
        }
    }

    override suspend fun addCourseToLearningPath(
        learningPathId: Int,
        courseId: Int,
    ): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            remoteLearningPaths.addCourseToLearningPath(learningPathId, courseId)
        }
    }

    override suspend fun getUserLeaningPathsByCategories(categories: String): RenmefenResult<List<UserLearningPath>> {
        return withContext(Dispatchers.IO) {
            remoteLearningPaths.getUserLeaningPathsByCategories(categories)
        }
    }
}

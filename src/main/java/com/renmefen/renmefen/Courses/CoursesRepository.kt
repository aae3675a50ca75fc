/*
 * Declares the suspend calls the course screens use for course data. getCourse returns a stream
 * that can emit more than once; the other two return a single result.
 */
package com.renmefen.renmefen.Courses

import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.Data.Result
import kotlinx.coroutines.flow.Flow

/**
 * Legacy course data: a course with its syllabus, the materials to continue learning and the
 * count of classes seen. CoursesRepositoryImpl serves it from the API and the local cache.
 */
interface CoursesRepository {

    suspend fun getCourse(courseId: Int): Flow<Course>

    suspend fun getContinueLearningMaterials(): Result<Any>

    suspend fun getCountClassesSeen(): RenmefenResult<CountClassesSeen>
}

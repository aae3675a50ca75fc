/*
 * Loads course progress records and marks each one with whether its course is still in the
 * explorer catalogue, and with that course's content type. getCoursesInProgress first fetches the
 * catalogue through getCourses. It then fetches the progress list from the remote source and
 * parses it with Gson, all on the IO dispatcher. A failed call of either kind, or any exception,
 * becomes Result.Error. Exceptions are also logged to Crashlytics when it is set.
 */
package com.renmefen.renmefen.coursesinprogress

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.source.ExplorerRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoursesInProgressRepository(private val remoteDataSource: DataSource, private val explorerRepository: ExplorerRepository) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    suspend fun getCoursesInProgress(): Result<List<CourseInProgress>?> {
        return try {
            withContext(ioDispatcher) {
                var courses: List<Course> = emptyList()
                var coursesLoaded = false
                // If the explorer call gives null, courses stays empty and every entry
                // below is marked deprecated with an empty contentType. If it fails, an Error is returned.
                getCourses {
                    coursesLoaded = true
                    if (it != null) {
                        courses = it
                    }
                }
                // The callback runs only on an explorer Success, so an unset flag means that
                // request failed or did not call back before getCourses returned.
                if (!coursesLoaded) {
                    return@withContext Result.Error("Explorer courses request failed")
                }

                val coursesInProgressUrl = "v1/progress/courses/"
                val responseCourses = remoteDataSource.getDataSource(0, coursesInProgressUrl)

                if (responseCourses is Result.Success && responseCourses.data != null) {
                    val data = Gson().fromJson(responseCourses.data.toString(), CoursesInProgress::class.java)

                    // Verifica si el curso todavía está publicado.
                    data.results?.forEach { progress ->
                        val deprecated = courses.none { it.id == progress.course.id }
                        // Example: catalogue ids {1, 2} and progress course ids {2, 5} mark course
                        // 5 deprecated and leave course 2 current.
                        progress.isDeprecated = deprecated
                        // An unmatched course, or a matched one whose content_type is null, gets
                        // an empty string.
                        progress.course.contentType = courses.firstOrNull { it.id == progress.course.id }?.content_type ?: ""
                    }

                    // A null results list still yields Success(null).
                    Result.Success(data.results)

                } else {
                    // The message is the whole Result's string form, which covers both an Error
                    // and a Success with null data.
                    Result.Error(responseCourses.toString())
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    /**
     * Results that are not Success never invoke the callback. Data that is not a List is passed as
     * null.
     */
    suspend fun getCourses(callback: (courses: List<Course>?) -> Unit) {
        return explorerRepository.getCourses {
            if (it is Result.Success) {
                callback(it.data as? List<Course>?)
            }
        }
    }

}

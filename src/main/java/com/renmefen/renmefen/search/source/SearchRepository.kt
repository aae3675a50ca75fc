/*
 * Loads courses, learning paths and recent searches from a local DataSource on the IO dispatcher
 * and parses each stored JSON payload into a model list with Gson. Each getter reads an id under
 * the "courses" key, parses a Success payload and wraps the outcome in a Result. Exceptions are
 * logged to Crashlytics and returned as an Error. Recent searches are kept as one JSON array under
 * LAST_SEARCHES_ID: saveLastSearches reads it, and addCourseSearchedAndSave trims it, prepends the
 * new course and writes it back.
 */
package com.renmefen.renmefen.search.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchRepository(private val localDataSource: DataSource) {
    /**
     * All four public methods switch to this dispatcher, so reads and writes on the data source
     * run off the caller's thread.
     */
    private val ioDispatcher = Dispatchers.IO
    suspend fun getCourses(): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                when (val course = localDataSource.getDataSource(4, "courses")) {
                    is Result.Success -> {
                        // A Success whose data is null becomes an Error carrying the result's
                        // text, not an empty list.
                        course.data?.let { gsonData ->
                            val predefinedCourses = Gson().fromJson(gsonData.toString(), Array<Course>::class.java).toList()
                            Result.Success(predefinedCourses)
                        } ?: Result.Error(course.toString())
                    }
                    else -> {
                        Result.Error(course.toString())
                    }
                }
            }
        } catch (e: Exception) {
            // Read and parse failures end here; the log call is skipped when the Crashlytics
            // instance is null.
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    suspend fun getLearningPaths(): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                when (val learningPath = localDataSource.getDataSource(5, "courses")) {
                    is Result.Success -> {
                        val predefinedPath =
                            Gson().fromJson(learningPath.data.toString(), Array<LearningPath>::class.java).toList()
                        Result.Success(predefinedPath)
                    }
                    else -> Result.Error(learningPath.toString())
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    suspend fun getLastSearches(): Result<Any> {
        return try {
            withContext(ioDispatcher) {
                when (val lastSearches = localDataSource.getDataSource(LAST_SEARCHES_ID, "courses")) {
                    is Result.Success -> {
                        // Unlike getCourses, a null payload or a non-Success result gives an empty
                        // list, so having no stored searches is still a success.
                        lastSearches.data?.let { gsonData ->
                            val previousSearches = Gson().fromJson(gsonData.toString(), Array<Course>::class.java).toList()
                            Result.Success(previousSearches)
                        } ?: Result.Success(listOf<Course>())
                    }
                    else -> {
                        Result.Success(listOf<Course>())
                    }
                }
            }
        } catch (e: Exception) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    /**
     * Exceptions from reading or parsing are not caught here and reach the caller.
     */
    suspend fun saveLastSearches(course: Course) {
        withContext(ioDispatcher) {
            val lastSearches = localDataSource.getDataSource(LAST_SEARCHES_ID, "courses")
            val lastCourses = if (lastSearches is Result.Success) {
                lastSearches.data?.let { gsonData ->
                    Gson().fromJson(gsonData.toString(), Array<Course>::class.java).toMutableList()
                } ?: mutableListOf()
            } else mutableListOf()
            Result.Success(addCourseSearchedAndSave(course, lastCourses))
        }
    }

    private suspend fun addCourseSearchedAndSave(course: Course, lastSearches: MutableList<Course>): List<Course> {
        val verifiedLastCourses = verifySizeLastSearches(lastSearches)
        // A course whose id is already stored keeps its place and nothing is written. The id check
        // runs on the trimmed list, so with [A, B, C] stored and C searched, C is dropped and then
        // re-added, giving [C, A, B].
        if (verifiedLastCourses.none { lastCourse -> lastCourse.id == course.id }) {
            verifiedLastCourses.add(0, course)
            val listToGson = Gson().toJson(verifiedLastCourses.toList())
            val dataResponse = DataResponse(LAST_SEARCHES_ID, listToGson)
            // The whole list, newest first, is written back as JSON under LAST_SEARCHES_ID.
            localDataSource.saveDataSource(1, dataResponse, "")
        }
        return verifiedLastCourses
    }

    // Drops the oldest entry when three searches are already stored
    private fun verifySizeLastSearches(lastCourseSearches: MutableList<Course>): MutableList<Course> {
        // Only a size of exactly three triggers the drop. dropLast builds a new list, while a
        // smaller list is returned as the same instance.
        return if (lastCourseSearches.size == 3) lastCourseSearches.dropLast(1).toMutableList() else lastCourseSearches
    }

    companion object {
        /**
         * Record id under which recent searches are both read and saved.
         */
        const val LAST_SEARCHES_ID = 50
    }
}

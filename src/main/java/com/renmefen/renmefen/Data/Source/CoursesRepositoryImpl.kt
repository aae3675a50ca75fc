/*
 * Serves course data by combining a URL-keyed cache with a remote and a local source. getCourse
 * returns a cold flow that first emits any course parsed from the cached response, then fetches it
 * remotely, stores the raw JSON locally and emits the fresh course, so collectors may get two
 * values. The other methods run one remote request on the IO dispatcher and turn the JSON into a
 * result type, mapping failures and thrown exceptions to error values rather than throwing.
 */
package com.renmefen.renmefen.Data.Source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.ContinueLearningCourse
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Remote.HandleCache
import com.renmefen.renmefen.Utils.ApiURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import timber.log.Timber

class CoursesRepositoryImpl(
    private val remoteDataSource: DataSource,
    private val localDataSource: DataSource,
    private val cache: HandleCache,
) : CoursesRepository {

    private val ioDisPatcher = Dispatchers.IO

    override suspend fun getCourse(courseId: Int): Flow<Course> = flow {
        coroutineScope {
            // The cache key is the full URL, base address plus path, while the remote call below
            // takes the bare path.
            val cacheCourse = cache.getCache(ApiURL.BASE_API_URL + "/v3/courses/$courseId/")
            // A null or empty entry skips this early emission, leaving only the remote course, if
            // any.
            if (!cacheCourse.isNullOrEmpty()) {
                val course = Gson().fromJson(cacheCourse, Course::class.java)
                emit(course)
            }
            remoteDataSource.getDataSource(2, "v3/courses/$courseId/")
                .also { response ->
                    if (response is Result.Success && response.data != null) {
                        val responseData = response.data.toString()
                        val course = Gson().fromJson(responseData, Course::class.java)
                        // The raw JSON string, not the parsed Course, is stored, paired with
                        // courseId.
                        localDataSource.saveDataSource(
                            1,
                            DataResponse(courseId, responseData),
                            ""
                        )
                        delay(100)
                        emit(course)
                    } else {
                        // Nothing is emitted here, so without a cache hit the flow completes
                        // empty.
                        Timber.e("Error loading data")
                    }
                }
        }
    }

    override suspend fun getContinueLearningMaterials(): Result<Any> {
        return try {
            withContext(ioDisPatcher) {
                remoteDataSource.getDataSource(0, "v3/materials/progress/")
                    .let { result ->
                        if (result is Result.Success && result.data != null) {
                            // The payload is read as a JSON array, so any parse failure ends up in
                            // the catch below as an error.
                            val payModels: List<ContinueLearningCourse> = Gson().fromJson(
                                result.data.toString(),
                                Array<ContinueLearningCourse>::class.java
                            ).toList()
                            Result.Success(payModels)
                        } else {
                            Result.Error(result.toString())
                        }
                    }
            }
        } catch (ex: Exception) {
            // The Crashlytics log is skipped when the instance is null; the error is returned
            // either way.
            MainApplication.firebaseCrashlytics?.log(ex.toString())
            Result.Error(ex.toString())
        }
    }

    override suspend fun getCountClassesSeen(): RenmefenResult<CountClassesSeen> {
        return try {
            withContext(ioDisPatcher) {
                remoteDataSource.getDataSource(0, "v4/progress/courses/get_progress_renmefen_day/")
                    .let { result ->
                        when (result) {
                            is Result.Success -> {
                                val countClassesSeen: CountClassesSeen = Gson().fromJson(
                                    result.data.toString(),
                                    CountClassesSeen::class.java
                                )
                                RenmefenResult.Success(countClassesSeen)
                            }
                            else -> {
                                RenmefenResult.Error("Error")
                            }
                        }
                    }
            }
        } catch (ex: Exception) {
            // Exceptions here become errors without being logged.
            RenmefenResult.Error(ex.toString())
        }
    }

}

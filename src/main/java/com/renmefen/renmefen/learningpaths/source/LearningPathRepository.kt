/*
 * Fetches, creates, edits and deletes a user's learning paths through a remote DataSource, and
 * mirrors the results as JSON strings in a local DataSource under the resource "courses". The
 * local cache holds the whole user list under USER_LEARNING_PATHS_ID and each single path under
 * its own id. Remote payloads arrive inside Result.Success, are turned into strings and parsed
 * with Gson. Mutating calls hit the remote source first and touch the cache only after a success.
 * The cached list is then rewritten through updateListLearningPathsOfUser. Failures become Error
 * results carrying the text of the failed response or exception.
 */
package com.renmefen.renmefen.learningpaths.source

import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.DataSource
import com.renmefen.renmefen.Data.Source.Entity.DataResponse
import com.renmefen.renmefen.Utils.logger.RenmefenLogger
import com.renmefen.renmefen.learningpaths.models.AvailableLearningPath
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * The two data sources share one interface: remote calls take an API path as resource, while local
 * calls always use "courses" and key entries by cacheId.
 */
class LearningPathRepository(
    internal val remoteDataSource: DataSource,
    internal val localDataSource: DataSource,
    private val logger: RenmefenLogger,
    private val sentryLogger: RenmefenLogger
) : ILearningPathRepository {

    /**
     * Every public method except saveOrderLearningPaths moves its work onto this dispatcher with
     * withContext, so callers may invoke them from the main thread.
     */
    private val ioDisPatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Only IOException is caught here. A Gson parse failure or any other exception propagates to
     * the caller instead of becoming RenmefenResult.Error.
     */
    override suspend fun getListLearningPathsOfUser(): RenmefenResult<List<UserLearningPath>> =
        try {
            withContext(ioDisPatcher) {
                val remoteResponse =
                    remoteDataSource.getDataSource(
                        cacheId = USER_LEARNING_PATHS_ID,
                        resource = "v4/user-learning-paths/"
                    )

                // A non-Success response, or a Success whose data is null, ends the block early
                // with an Error carrying the whole response's text.
                val data = (remoteResponse as? Result.Success<*>)?.data?.toString() ?: return@withContext RenmefenResult.Error(
                    remoteResponse.toString()
                )

                // Guards the array parse below: a payload that does not start with "[" (for
                // example an object such as an error body) is reported as an Error instead of
                // reaching Gson.
                if (validateResponseIsJSON(data).not()) {
                    return@withContext RenmefenResult.Error(remoteResponse.toString())
                }

                val listLearningPaths = Gson().fromJson(
                    data,
                    Array<UserLearningPath>::class.java
                ).toList()
                // The raw string, not the parsed list, is cached under the list id;
                // updateListLearningPathsOfUser and saveOrderLearningPaths later read it back from
                // there.
                saveDataResponse(data, USER_LEARNING_PATHS_ID)
                RenmefenResult.Success(listLearningPaths)
            }
        } catch (exception: IOException) {
            logger.log(exception.toString())
            RenmefenResult.Error(exception.toString())
        }

    override suspend fun getDetailLearningPaths(learningPathId: Int?): Result<UserLearningPath> {
        // A null id leaves the resource null; the value is passed to the data source unchanged.
        val urlLearningPathDetail: String? = learningPathId?.let { "v4/user-learning-paths/$it/" }
        return try {
            withContext(ioDisPatcher) {
                val remoteResponse =
                    remoteDataSource.getDataSource(
                        cacheId = 1,
                        resource = urlLearningPathDetail
                    )

                val data = (remoteResponse as? Result.Success<*>)?.data?.toString() ?: return@withContext Result.Error(
                    remoteResponse.toString()
                )

                // The detail is cached under the requested id rather than the id inside the parsed
                // JSON.
                val detailLearningPath = parseDataLearningPathAndSave(data, learningPathId)
                Result.Success(detailLearningPath)
            }
        } catch (exception: IOException) {
            logger.log(exception.toString())
            Result.Error(exception.toString())
        } catch (exception: Exception) {
            sentryLogger.log("Error parsing detail learning path with the following url: $urlLearningPathDetail + ${exception.stackTrace}")
            Result.Error(exception.toString())
        }
    }

    override suspend fun assignLearningPath(learningPathId: Int?): Result<UserLearningPath> =
        try {
            withContext(ioDisPatcher) {
                val urlLearningPathDetail = learningPathId?.let { "v4/user-learning-paths/$it/assign" }
                // The request body serializes to {"level":"basic"}.
                val level = hashMapOf(
                    "level" to LEVEL_BASIC
                )

                val bodyMapLevel = Gson().toJson(level)

                val remoteResponse = remoteDataSource.saveDataSource(
                    cacheId = USER_LEARNING_PATHS_ID,
                    data = bodyMapLevel,
                    resource = urlLearningPathDetail
                )

                val data = (remoteResponse as? Result.Success<*>)?.data?.toString() ?: return@withContext Result.Error(
                    remoteResponse.toString()
                )

                // No id is passed, so the assigned path is cached under the id Gson parsed from
                // the response.
                val assignedLearningPath = parseDataLearningPathAndSave(data)
                // Appends to the cached list without checking whether that id is already present.
                updateListLearningPathsOfUser(assignedLearningPath)

                Result.Success(assignedLearningPath)
            }
        } catch (exception: Exception) {
            logger.log(exception.toString())
            Result.Error(exception.toString())
        }

    override suspend fun addCourseToLearningPath(
        courseId: Int?,
        learningPathId: Int?
    ): Result<UserLearningPath> = try {
        withContext(ioDisPatcher) {
            // courseId is interpolated as is; with learningPathId 7 and courseId null the path
            // becomes "v4/user-learning-paths/7/course/null".
            val urlAddCourseToLearningPath =
                learningPathId?.let { "v4/user-learning-paths/$it/course/$courseId" }

            // The course is added through a save call with an empty body; the target is carried
            // only in the path.
            val remoteResponse = remoteDataSource.saveDataSource(
                cacheId = USER_LEARNING_PATHS_ID,
                data = "",
                resource = urlAddCourseToLearningPath
            )

            val data = (remoteResponse as? Result.Success<*>)?.data?.toString() ?: return@withContext Result.Error(
                remoteResponse.toString()
            )

            // Only the per-path cache entry is refreshed here; the cached list is left as it was.
            val detailLearningPath = parseDataLearningPathAndSave(data, learningPathId)
            Result.Success(detailLearningPath)
        }
    } catch (exception: Exception) {
        logger.log(exception.toString())
        Result.Error(exception.toString())
    }

    override suspend fun deleteCourseOfLearningPath(
        courseId: Int?,
        learningPathId: Int?
    ): Result<UserLearningPath> = try {
        withContext(ioDisPatcher) {
            val urlDeleteCourseFromLearningPath =
                learningPathId?.let { "v4/user-learning-paths/$it/course/$courseId" }

            // Same path as addCourseToLearningPath, but sent as a delete, which removes the course
            // instead of adding it.
            val remoteResponse = remoteDataSource.deleteDataSource(
                dataSourceId = USER_LEARNING_PATHS_ID,
                resource = urlDeleteCourseFromLearningPath
            )

            val data = (remoteResponse as? Result.Success<*>)?.data?.toString() ?: return@withContext Result.Error(
                remoteResponse.toString()
            )

            val customLearningPathUpdated = parseDataLearningPathAndSave(data, learningPathId)
            Result.Success(customLearningPathUpdated)
        }
    } catch (exception: Exception) {
        logger.log(exception.toString())
        Result.Error(exception.toString())
    }

    override suspend fun createCustomLearningPath(
        titleLearningPath: String?,
        courses: List<Int>?
    ): Result<UserLearningPath> = try {
        withContext(ioDisPatcher) {
            val urlCreateCustomLearningPath =
                "v4/user-learning-paths"

            // Null when titleLearningPath is null, in which case a null body is passed to
            // saveDataSource.
            val bodyMapLearningPathTitleAndCourses =
                createBodyMapLearningPath(titleLearningPath, courses)

            val remoteResponse =
                remoteDataSource.saveDataSource(
                    cacheId = USER_LEARNING_PATHS_ID,
                    data = bodyMapLearningPathTitleAndCourses,
                    resource = urlCreateCustomLearningPath
                )

            // Unlike the other methods, a Success with null data is not rejected here; its text is
            // "null" and goes to the parser.
            if (remoteResponse is Result.Success<*>) {
                val data = remoteResponse.data.toString()
                val createdLearningPath = parseDataLearningPathAndSave(data)
                updateListLearningPathsOfUser(createdLearningPath)

                Result.Success(createdLearningPath)
            } else {
                Result.Error(remoteResponse.toString())
            }
        }
    } catch (exception: Exception) {
        logger.log(exception.toString())
        Result.Error(exception.toString())
    }

    override suspend fun updateCustomLearningPath(
        learningPathId: Int?,
        titleLearningPath: String?,
        courses: List<*>?
    ): Result<UserLearningPath> = try {
        withContext(ioDisPatcher) {
            val urlCreateCustomLearningPath =
                learningPathId?.let { "v4/user-learning-paths/$it" }

            val bodyMapLearningPathTitleAndCourses =
                createBodyMapLearningPath(titleLearningPath, courses)

            // The list cache id is passed as newId and 0 as oldId; because USER_LEARNING_PATHS_ID
            // is also 0, both carry the same value.
            val remoteResponse =
                remoteDataSource.updateDataSource(
                    newId = USER_LEARNING_PATHS_ID,
                    oldId = 0,
                    resource = urlCreateCustomLearningPath,
                    body = bodyMapLearningPathTitleAndCourses
                )

            val data = (remoteResponse as? Result.Success<*>)?.data?.toString() ?: return@withContext Result.Error(
                remoteResponse.toString()
            )

            val updatedLearningPath = parseDataLearningPathAndSave(data)
            // This appends the updated path to the cached list. Any existing entry with the same id
            // is removed first.
            updateListLearningPathsOfUser(updatedLearningPath, true)
            // If the local list cannot be read, both calls do nothing and the cached list stays as
            // it was.
            updateListLearningPathsOfUser(updatedLearningPath)

            Result.Success(updatedLearningPath)
        }
    } catch (exception: Exception) {
        logger.log(exception.toString())
        Result.Error(exception.toString())
    }

    /**
     * Returns the JSON body, or null when the title is null. For example, title "Kotlin" with
     * courses [3, 5] gives {"title":"Kotlin","courses":[3,5]}; the key order is not fixed because
     * the map is a HashMap.
     */
    private fun createBodyMapLearningPath(
        titleLearningPath: String?,
        courses: List<*>?
    ) = titleLearningPath?.let {
        hashMapOf(
            "title" to titleLearningPath,
            "courses" to courses
        )
    }?.let {
        Gson().toJson(it)
    }

    /**
     * Reads the cached list, adds or removes one path, and writes the whole list back under the
     * list id. When the local read is not a Success, the method does nothing.
     */
    private suspend fun updateListLearningPathsOfUser(
        learningPathDetail: UserLearningPath,
        isDelete: Boolean = false
    ) {
        val dataLocalResponse = localDataSource.getDataSource(
            cacheId = USER_LEARNING_PATHS_ID,
            resource = "courses"
        )

        if (dataLocalResponse is Result.Success<*>) {
            var listUserLearningPaths = Gson().fromJson(
                dataLocalResponse.data.toString(),
                Array<UserLearningPath>::class.java
            ).toMutableList()

            if (isDelete.not()) {
                // Before it is added, the path's image is overwritten with its badgeUrl; the
                // object passed in is changed, so the caller's instance also carries the new
                // image.
                learningPathDetail.image = learningPathDetail.badgeUrl
                listUserLearningPaths.add(learningPathDetail)
            } else {
                // Removal matches on id alone, so every cached entry with that id goes, not just
                // the first.
                listUserLearningPaths = listUserLearningPaths.filter { it.id != learningPathDetail.id }.toMutableList()
            }

            saveDataResponse(Gson().toJson(listUserLearningPaths), USER_LEARNING_PATHS_ID)
        }
    }

    override suspend fun deleteLearningPath(learningPathDetail: UserLearningPath?): Result<Any> =
        try {
            withContext(ioDisPatcher) {
                // The path uses the object's id, so only a null object gives a null resource.
                val urlLearningPathDetail = learningPathDetail?.let { "v4/user-learning-paths/${it.id}" }

                val remoteResponse = remoteDataSource.deleteDataSource(
                    dataSourceId = USER_LEARNING_PATHS_ID,
                    resource = urlLearningPathDetail
                )

                if (remoteResponse !is Result.Success<*>) {
                    return@withContext Result.Error(remoteResponse.toString())
                }

                // Only after the server confirms the delete is the path dropped from the cached
                // list and its own cache entry removed. Both branches return the same value: a
                // Success wrapping the remote Result itself.
                learningPathDetail?.let {
                    updateListLearningPathsOfUser(it, true)
                    deleteDataResponse(it.id)
                } ?: return@withContext Result.Success(remoteResponse)

                Result.Success(remoteResponse)
            }
        } catch (exception: Exception) {
            logger.log(exception.toString())
            Result.Error(exception.toString())
        }

    override suspend fun getLearningPathPublic(learningPathId: Int?): Result<UserLearningPath> =
        try {
            withContext(ioDisPatcher) {
                // The public endpoint differs from the user paths: "v4/learning-paths/" instead of
                // "v4/user-learning-paths/".
                val urlLearningPathPublic = learningPathId?.let { "v4/learning-paths/$it/" }

                val remoteResponse =
                    remoteDataSource.getDataSource(cacheId = USER_LEARNING_PATHS_ID, resource = urlLearningPathPublic)

                // The result is parsed but never written to the local cache.
                if (remoteResponse is Result.Success<*> && remoteResponse.data != null) {
                    val data = remoteResponse.data.toString()
                    val learningPathPublic = Gson().fromJson(
                        data,
                        UserLearningPath::class.java
                    )
                    Result.Success(learningPathPublic)
                } else {
                    Result.Error(remoteResponse.toString())
                }
            }
        } catch (exception: Exception) {
            logger.log(exception.toString())
            Result.Error(exception.toString())
        }

    override suspend fun getLearningPathsAvailableToAddCourse(courseId: Int?): Result<Any> =
        try {
            withContext(ioDisPatcher) {
                val urlLearningPathsAvailableToAddCourse =
                    courseId?.let { "v4/user-learning-paths/get-lps-available/$it/" }

                val remoteResponse =
                    remoteDataSource.getDataSource(
                        cacheId = USER_LEARNING_PATHS_ID,
                        resource = urlLearningPathsAvailableToAddCourse
                    )

                // Unlike the other reads, these results are typed as AvailableLearningPath and are
                // not cached.
                if (remoteResponse is Result.Success<*> && remoteResponse.data != null) {
                    val data = remoteResponse.data.toString()
                    val availableLearningPaths = Gson().fromJson(
                        data,
                        Array<AvailableLearningPath>::class.java
                    ).toList()

                    Result.Success(availableLearningPaths)
                } else {
                    Result.Error(remoteResponse.toString())
                }
            }
        } catch (exception: Exception) {
            logger.log(exception.toString())
            Result.Error(exception.toString())
        }

    /**
     * Returns nothing; any failure is only logged, so callers cannot tell whether the new order
     * was saved.
     */
    override suspend fun saveOrderLearningPaths(learningPathsIds: List<Int>?) {
        try {
            coroutineScope {
                // Reorders the cached user learning paths following the given ids
                val dataLocalResponse = localDataSource.getDataSource(
                    cacheId = USER_LEARNING_PATHS_ID,
                    resource = "courses"
                )

                if (dataLocalResponse is Result.Success<*>) {
                    // The key is each id's position in learningPathsIds. Ids that are not listed
                    // get -1 and come first. With ids [9, 4] and cached paths 4, 7, 9 the keys are
                    // 1, -1 and 0, giving 7, 9, 4. sortedBy is stable, so equal keys keep their
                    // cached order. A null list makes every key null, which leaves the order as it
                    // was.
                    val orderedLearningPaths = Gson().fromJson(
                        dataLocalResponse.data.toString(),
                        Array<UserLearningPath>::class.java
                    ).sortedBy { learningPathsIds?.indexOf(it.id) }

                    saveDataResponse(Gson().toJson(orderedLearningPaths), USER_LEARNING_PATHS_ID)
                }
            }
        } catch (exception: Exception) {
            logger.log(exception.toString())
            Result.Error(exception.toString())
        }
    }

    // The user learning paths response is a JSON array
    private fun validateResponseIsJSON(data: String) = data.startsWith("[")

    /**
     * Parses one path object and caches its raw JSON. An explicit learningPathId takes priority as
     * the cache key; otherwise the id from the parsed object is used.
     */
    private suspend fun parseDataLearningPathAndSave(
        data: String,
        learningPathId: Int? = null
    ): UserLearningPath {
        val learningPathParsed = Gson().fromJson(data, UserLearningPath::class.java)

        saveDataResponse(data, learningPathId ?: learningPathParsed.id)

        return learningPathParsed
    }

    /**
     * Every cache write goes through here, wrapping the string in DataResponse with the same id as
     * its cache key under the shared "courses" resource.
     */
    private suspend fun saveDataResponse(data: String, id: Int) {
        coroutineScope {
            localDataSource.saveDataSource(
                cacheId = id,
                data = DataResponse(id, data),
                resource = "courses"
            )
        }
    }

    /**
     * Removes only the per-path entry for this id; the cached list has to be updated separately
     * through updateListLearningPathsOfUser.
     */
    private suspend fun deleteDataResponse(id: Int) {
        coroutineScope {
            localDataSource.deleteDataSource(
                dataSourceId = id,
                resource = "courses"
            )
        }
    }

    companion object {
        const val LEVEL_BASIC = "basic"
        /**
         * Cache key for the full user list; single paths are cached under their own ids.
         */
        const val USER_LEARNING_PATHS_ID = 0
    }
}

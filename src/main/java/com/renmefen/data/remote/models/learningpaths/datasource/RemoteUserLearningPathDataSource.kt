package com.renmefen.data.remote.models.learningpaths.datasource

import com.renmefen.data.remote.apis.CoursesApi
import com.renmefen.data.remote.apis.LearningPathsApi
import com.renmefen.data.remote.mappers.mapToUserLearningPathDetail
import com.renmefen.data.remote.mappers.toCourseProgress
import com.renmefen.data.remote.mappers.toDomain
import com.renmefen.data.remote.mappers.toProgressLps
import com.renmefen.data.remote.models.learningpaths.AssignLearningPath
import com.renmefen.data.remote.models.learningpaths.ChangeOrderCoursesLearningPathRequest
import com.renmefen.data.remote.models.learningpaths.IdsLearningPathsRequest
import com.renmefen.data.remote.models.learningpaths.LearningPathRequest
import com.renmefen.data.remote.models.learningpaths.ProgressLearningPathDto
import com.renmefen.data.remote.models.learningpaths.UserLearningPathDto
import com.renmefen.data.remote.models.response.toDomain
import com.renmefen.domain.models.course.CourseProgress
import com.renmefen.domain.models.learningpaths.ProgressLearningPathDetail
import com.renmefen.domain.models.learningpaths.ProgressLps
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import result.Failure
import result.Result
import result.Success
import network.toApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Both clients come from the caller, and coursesApi is used only by getCoursesProgress.
 */
class RemoteUserLearningPathDataSource(
    private val learningPathsApi: LearningPathsApi,
    private val coursesApi: CoursesApi,
) {

    /**
     * The path is assigned with the fixed value "basic", and a success returns Unit, so the
     * response body is discarded.
     */
    suspend fun assignLp(learningPathsId: Int): Result {
        return learningPathsApi.assignLp(learningPathsId, AssignLearningPath("basic")).toApiResponse()
            .fold(success = {
                Success(Unit)
            }, failure = {
                Failure(error = it.toDomain())
            })
    }

    // Loads the user's learning paths and merges in the progress percentage of each one.
    suspend fun getUserLpsCombineProgress(): Result = coroutineScope {
        // Progress is requested only after the list call succeeds, because the ids come from the
        // mapped list; a failed list makes no progress call. Each path's totalSeconds and
        // hasStarted are reset to 0 and false. A path with no matching progress entry gets 0.0, so
        // if paths 3 and 8 are listed and progress returns only path 3 at 40.0, path 8 shows 0.0.
        learningPathsApi.getUserLps().toApiResponse()
            .fold(success = {
                val lps = it.map { userDto -> userDto.mapToUserLearningPathDetail() }

                val progressLps = async {
                    // The deferred is awaited right after it starts, so this behaves like a plain
                    // sequential call. The ids are sent as one comma-joined string, so ids 3 and 8
                    // become "3,8".
                    getLpProgress(lps.map { dtos -> dtos.id })
                }

                val d = progressLps.await().data as List<ProgressLps>?

                Success(lps.map { lp ->
                    lp.copy(progress = ProgressLearningPathDetail(
                        totalSeconds = 0,
                        percentage = d?.find { lpds -> lpds.id == lp.id }?.percentage ?: 0.0,
                        hasStarted = false,
                    ))

                })
            }, failure = {
                Failure(error = it.toDomain())
            })
    }

    /**
     * This sends the same request as getUserLpsCombineProgress but skips the progress merge, so
     * each path keeps whatever progress the mapper produced.
     */
    suspend fun getUserLps(): Result {
        return learningPathsApi.getUserLps().toApiResponse()
            .fold(success = {
                Success(it.map(UserLearningPathDto::mapToUserLearningPathDetail))
            }, failure = {
                Failure(error = it.toDomain())
            })
    }

    /**
     * This is the Flow form of assignLp. It uses the raw ApiResponse without toApiResponse, so a
     * failure carries the message text instead of a domain error. The request runs only when the
     * flow is collected, and it runs again on every collection.
     */
    suspend fun assignLearningPath(learningPathsId: Int): Flow<Result> {
        return flow {
            learningPathsApi.assignLearningPath(
                learningPathsId,
                AssignLearningPath("basic")
            ).also { responseDto ->
                when (responseDto) {
                    is ApiResponse.Success -> emit(Success(Unit))
                    is ApiResponse.Failure -> emit(Failure(responseDto.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The new title is sent with listCoursesIds set to null, and a success emits the response data
     * unchanged.
     */
    suspend fun updateNameUserLearningPathCustom(
        title: String,
        learningPathId: Int,
    ): Flow<Result> {
        return flow {
            learningPathsApi.updateUserLearningPathCustom(
                learningPathId, LearningPathRequest(
                    title = title,
                    listCoursesIds = null
                )
            ).also { response ->
                when (response) {
                    is ApiResponse.Success -> emit(Success(response.data))
                    is ApiResponse.Failure -> emit(Failure(response.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Success holds a fresh Any() instead of response data, so callers can check only whether the
     * call succeeded.
     */
    suspend fun deleteUserLp(learningPathId: Int): Result {
        return learningPathsApi.deleteUserLp(learningPathId).toApiResponse().fold(success = {
            Success(Any())
        }, failure = {
            Failure(error = it.toDomain())
        })
    }

    /**
     * This is the Flow counterpart of deleteUserLp but calls a different endpoint. Failures are
     * reported as the message string, not as a domain error.
     */
    suspend fun deleteUserLearningPath(learningPathId: Int): Flow<Result> {
        return flow {
            learningPathsApi.deleteUserLearningPath(learningPathId).also { response ->
                when (response) {
                    is ApiResponse.Success -> emit(Success(Any()))
                    is ApiResponse.Failure -> emit(Failure(response.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Unlike the fold-based methods, this matches the ApiResponse directly and returns the raw
     * response data with no mapping.
     */
    suspend fun getUserLearningPathsData(): Result {
        return when (val response = learningPathsApi.getUserLearningPaths()) {
            is ApiResponse.Success -> Success(response.data)
            is ApiResponse.Failure -> Failure(response.message())
        }
    }

    /**
     * The id is passed as a String. If the response's inner data is null, Success carries null,
     * not a mapped object.
     */
    suspend fun getSchoolAndLearningPaths(id: String): Result {
        return learningPathsApi.getSchoolDetailNew(id).toApiResponse().fold(
            success = {
                Success(it.data?.toDomain())
            },
            failure = {
                Failure(error = it.toDomain())
            }
        )
    }

    /**
     * This emits the nested data field of the response body, which unwraps one envelope level.
     */
    suspend fun getLearningPathsDetail(learningPathsId: String): Flow<Result> {
        return flow {
            learningPathsApi.getLearningPathsDetail(learningPathsId).also { response ->
                when (response) {
                    is ApiResponse.Success -> emit(Success(data = response.data.data))
                    is ApiResponse.Failure -> emit(Failure(response.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The id is an Int here, unlike the String in getLearningPathsDetail. A success emits the
     * nested data of the progress response.
     */
    suspend fun getLearningPathsDetailProgress(learningPathsId: Int): Flow<Result> {
        return flow {
            learningPathsApi.getLearningPathProgress(learningPathsId).also { response ->
                when (response) {
                    is ApiResponse.Success -> emit(Success(data = response.data.data))
                    is ApiResponse.Failure -> emit(Failure(response.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The ids are sent in the given list order inside IdsLearningPathsRequest, and a success emits
     * the response data unchanged.
     */
    suspend fun changeOrderUserLearningPaths(userLearningPathsIds: List<Int>): Flow<Result> {
        return flow {
            learningPathsApi.changeOrderUserLearningPaths(
                requestDto = IdsLearningPathsRequest(userLearningPathsIds)
            ).also { responseDto ->
                when (responseDto) {
                    is ApiResponse.Success -> emit(Success(responseDto.data))
                    is ApiResponse.Failure -> emit(Failure(responseDto.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The title is sent in ChangeOrderCoursesLearningPathRequest together with the course ids, in
     * the given order, for the path named by learningPathId.
     */
    suspend fun changeOrderCoursesUserLearningPath(
        title: String,
        learningPathId: Int,
        courseIds: List<Int>,
    ): Flow<Result> {
        return flow {
            learningPathsApi.changerOrderCoursesUserLearningPath(
                learningPathId = learningPathId,
                requestDto = ChangeOrderCoursesLearningPathRequest(title, courseIds)
            ).also { responseDto ->
                when (responseDto) {
                    is ApiResponse.Success -> emit(Success(responseDto.data))
                    is ApiResponse.Failure -> emit(Failure(responseDto.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The title and ids are passed by position to LearningPathRequest, matching its
     * title-then-courses order as used in updateNameUserLearningPathCustom.
     */
    suspend fun createUserLearningPathCustom(title: String, ids: List<Int>): Flow<Result> {
        return flow {
            learningPathsApi.createUserLearningPathCustom(
                requestDto = LearningPathRequest(title, ids)
            ).also { responseDto ->
                when (responseDto) {
                    is ApiResponse.Success -> emit(Success(responseDto.data))
                    is ApiResponse.Failure -> emit(Failure(responseDto.message()))
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The course ids are joined into one comma string, so 4, 7 and 12 become "4,7,12". A success
     * holds the mapped CourseProgress list, or null when the response data is null.
     */
    private suspend fun getCoursesProgress(list: List<Int>): Result {
        return coursesApi.getProgressCourses(list.joinToString(",")).toApiResponse().fold(
            success = {
                Success(it.data?.map { courses -> courses.toCourseProgress() })
            },
            failure = {
                Failure(error = (it.toDomain()))
            }
        )
    }

    /**
     * Both combining methods use this private lookup. It works like getCoursesProgress but calls
     * the learning-path endpoint and maps each entry to ProgressLps.
     */
    private suspend fun getLpProgress(list: List<Int>): Result {
        return learningPathsApi.getLpProgressNew(list.joinToString(",")).toApiResponse().fold(
            success = {
                Success(it.data?.map { lpds -> lpds.toProgressLps() })
            },
            failure = {
                Failure(error = it.toDomain())
            }
        )
    }

    // Loads a learning path detail and fills in the path progress and the progress of each course.
    suspend fun getUserLearningPathDetail(learningPathId: Int): Result = coroutineScope {
        // Progress is loaded only when the detail call succeeds. Each async block is awaited as
        // soon as it starts, so path progress is fetched before course progress rather than in
        // parallel. The path percentage stays null when no progress entry comes back, and any
        // course missing from the progress result gets 0.0. The response DTO is copied with these
        // values and mapped again, so the returned detail carries them.
        learningPathsApi.getLearningPathDetail(learningPathId).toApiResponse().fold(
            success = { userDto ->
                val userLearningPathDetail = userDto.mapToUserLearningPathDetail()

                val progressLp = async { getLpProgress(listOf(userLearningPathDetail.id)) }.await()
                val progressCourse = async {
                    // Course ids are collected from every step, and steps whose course list is
                    // null add nothing. For example, one step with courses 1 and 2 plus one step
                    // with null courses sends "1,2".
                    getCoursesProgress(
                        userLearningPathDetail.steps.flatMap { stepLearningPathDetail ->
                            stepLearningPathDetail.courses?.map { courseDetailLps -> courseDetailLps.course.id }
                                ?: emptyList()
                        }
                    )
                }.await()

                val newUserDto = userDto.copy(
                    progress = ProgressLearningPathDto(
                        totalSeconds = 0,
                        percentage = (progressLp.data as List<ProgressLps>?)?.firstOrNull()?.percentage,
                        hasStarted = false
                    ),
                    steps = userLearningPathDetail.steps.map { stepLp ->
                        stepLp.copy(
                            courses = stepLp.courses?.map { courseLps ->
                                courseLps.copy(
                                    course = courseLps.course.copy(
                                        percentage = (progressCourse.data as List<CourseProgress>?)?.find { courseProgress ->
                                            courseProgress.courseId == courseLps.course.id
                                        }?.percentage ?: 0.0
                                    )
                                )
                            }
                        )
                    }
                )
                Success(newUserDto.mapToUserLearningPathDetail())
            },
            failure = {
                Failure(error = it.toDomain())
            }
        )
    }
}

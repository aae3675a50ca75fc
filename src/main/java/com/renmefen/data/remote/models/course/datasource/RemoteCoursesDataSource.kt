/*
 * Wraps the course and material APIs and turns each response into a domain result. Some methods
 * return a Result by converting the call with toApiResponse and mapping only the success payload.
 * Others return a cold flow that makes the request once per collection and emits a single value:
 * Success with the payload, or Failure with the error message. The only state held is the two
 * injected APIs.
 */
package com.renmefen.data.remote.models.course.datasource

import com.renmefen.data.remote.apis.CoursesApi
import com.renmefen.data.remote.apis.MaterialsApi
import com.renmefen.data.remote.mappers.mapToMaterialProgressEvent
import com.renmefen.data.remote.mappers.toDomain
import com.renmefen.data.remote.mappers.toMaterialCourse
import com.renmefen.data.remote.models.course.exam.CourseReviewDto
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import network.toApiResponse
import result.Failure
import result.Result
import result.Success

class RemoteCoursesDataSource(
    private val coursesApi: CoursesApi,
    private val materialsApi: MaterialsApi
) {

    /**
     * Slider items come before general items, and orderPosition is the index across the joined
     * list. With 2 slider and 3 general courses, the general ones get positions 2, 3 and 4. A
     * missing section adds nothing.
     */
    suspend fun getRecommendedCourses(userId: Int): Result {
        return coursesApi.getRecommendedCourses(userId).toApiResponse()
            .map { responseObject ->
                responseObject.data.data?.slider.orEmpty()
                    .plus(responseObject.data.data?.general.orEmpty())
                    .mapIndexed { index, recommendedCourseDto ->
                        recommendedCourseDto.toDomain().apply {
                            orderPosition = index
                        }
                    }
            }
    }

    suspend fun getRecommendedCourses(slug: String): Result {
        return coursesApi.getRecommendedCourses(slug).toApiResponse()
            .map { responseObject -> responseObject.data.map { it.toDomain() } }
    }

    @fa.a_2
    suspend fun getCourseDetail(courseId: String) = flow {
        // The request runs again each time the flow is collected, on the IO dispatcher because of
        // flowOn below.
        when (val response = coursesApi.getCoursesDetail(courseId)) {
            is ApiResponse.Success -> emit(Success(response.data.data))
            is ApiResponse.Failure -> emit(Failure(response.message()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * If the payload's data is null, the mapped success value is null too.
     */
    suspend fun getCourseInfo(courseId: String): Result {
        return coursesApi.getCourseInfo(courseId).toApiResponse().map { responseObject ->
            responseObject.data.data?.toDomain()
        }
    }

    /**
     * Emits the response's examDiplomaData, not a data field as the other detail flows do.
     */
    suspend fun getExamDiploma(slug: String) = flow {
        when (val response = coursesApi.getExamDiploma(slug)) {
            is ApiResponse.Success -> emit(Success(response.data.examDiplomaData))
            is ApiResponse.Failure -> emit(Failure(response.message()))
        }
    }.flowOn(Dispatchers.IO)

    suspend fun getMaterialByCourse(courseId: Int) = flow {
        when (val response = materialsApi.getMaterialByCourse(courseId)) {
            is ApiResponse.Success -> emit(Success(response.data.data))
            is ApiResponse.Failure -> emit(Failure(response.message()))
        }
    }.flowOn(Dispatchers.IO)

    @fa.a_2
    suspend fun getMaterialProgressEvents(
        materialIds: List<Int>,
        courseId: Int
    ) = flow {
        // The ids are sent as one comma-joined string, so [4, 7, 9] becomes "4,7,9", with at most
        // 100 results asked for. On failure this flow emits an empty list, so a collector cannot
        // tell an error from no events. It runs on the Default dispatcher, not IO.
        when (val response = materialsApi.getMaterialProgressEvents(
            materialIds.joinToString(","),
            courseId = courseId,
            limit = 100
        )) {
            is ApiResponse.Success -> emit(response.data.data.orEmpty())
            is ApiResponse.Failure -> emit(emptyList())
        }
    }.flowOn(Dispatchers.Default)

    suspend fun getMaterialSubtitles(materialId: Int) = flow {
        when (val response = materialsApi.getMaterialSubtitles(materialId)) {
            is ApiResponse.Success -> emit(Success(response.data))
            is ApiResponse.Failure -> emit(Failure(response.message()))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The view value is "origin" only when fallback is true and null otherwise.
     */
    suspend fun getMaterialsForCourse(courseId: Int, fallback: Boolean = false) =
        materialsApi.getMaterialsForCourse(
            courseId = courseId,
            view = "origin".takeIf { fallback }
        ).toApiResponse().map { responseObject -> responseObject.data.data?.toMaterialCourse() }

    suspend fun getProgressForMaterials(
        materialIds: List<Int>,
        courseId: Int
    ): Result {
        // The ids are joined the same way as for progress events. Null data gives a null list
        // rather than an empty one.
        return materialsApi.getProgressForMaterials(
            materialIds.joinToString(","),
            courseId = courseId,
            limit = 100
        ).toApiResponse().map { responseDto ->
            responseDto.data.data?.map { materialProgressEventDto ->
                materialProgressEventDto.mapToMaterialProgressEvent()
            }
        }
    }

    suspend fun getUserExamSummary(courseId: String): Result {
        return coursesApi.getUserExamSummary(courseId = courseId).toApiResponse().map { summary ->
            summary.data.toDomain()
        }
    }

    suspend fun postCourseReview(courseReview: CourseReviewDto): Result {
        return coursesApi.postCourseReview(courseReview = courseReview).toApiResponse()
            .map { responseDto ->
                responseDto.data
                // The payload is read and then dropped, so success carries only Unit.
                Unit
            }
    }
}

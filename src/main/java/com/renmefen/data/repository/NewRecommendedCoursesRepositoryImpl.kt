/*
 * Fetches a user's recommended courses from the remote API, either as one wrapped result or as a
 * paged stream. Both paths read the token from PersistenceManager when a request is built and send
 * it with the user id. The one-shot path turns the Retrofit response, or a thrown exception, into
 * a RenmefenResult and maps the body to the domain type. The paged path lets Pager drive
 * NewRecommendedCoursesPagingSource.
 */
package com.renmefen.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.pagingsource.NewRecommendedCoursesPagingSource
import com.renmefen.data.remote.model.response.newrecommendedcourse.NewRecommendedCoursesResponse
import com.renmefen.data.remote.model.response.newrecommendedcourse.toRecommendedCourseDomain
import com.renmefen.data.remote.retrofit.NewRecommendedCoursesApi
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesInfo
import com.renmefen.domain.repository.newrecommendedcourse.NewRecommendedCoursesRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.Response

class NewRecommendedCoursesRepositoryImpl(
    private val newRecommendedCourseApi: NewRecommendedCoursesApi,
    private val persistenceManager: PersistenceManager
) : NewRecommendedCoursesRepository {

    override suspend fun getNewRecommendedCoursesById(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<RenmefenResult<NewRecommendedCoursesInfo>> {
        // The flow is cold, so each collection repeats the request and emits exactly one result.
        return flow {
            val result = executeGetNewRecommendedCoursesById {
                newRecommendedCourseApi.getNewRecommendedCoursesById(
                    userId,
                    persistenceManager.getToken(),
                    limit,
                    page
                )
            }

            emit(result)
        }
    }

    /**
     * The page and limit arguments are not forwarded here. The paging source handles paging
     * instead.
     */
    override fun getNewRecommendedCoursesByIdPaging(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<PagingData<NewRecommendedCourse>> {
        // Pager calls the factory for every new paging source, for example after invalidation, so
        // each source gets the token read at that moment.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = {
                NewRecommendedCoursesPagingSource(
                    newRecommendedCourseApi,
                    userId,
                    persistenceManager.getToken()
                )
            }
        ).flow
    }

    private suspend fun executeGetNewRecommendedCoursesById(
        onGetNewRecommendedCoursesResponse: suspend () -> Response<NewRecommendedCoursesResponse>
    ): RenmefenResult<NewRecommendedCoursesInfo> {
        // Wrap the raw Retrofit response (or any thrown exception) into a RenmefenResult
        val result: RenmefenResult<NewRecommendedCoursesResponse> = try {
            val response = onGetNewRecommendedCoursesResponse()
            // A successful status with a null body falls to the error branch below.
            if (response.isSuccessful && response.body() != null) {
                val body = response.body()
                if (body != null) {
                    RenmefenResult.Success(body)
                } else {
                    RenmefenResult.Error("Empty body found in this request")
                }
            } else {
                // For example, a 404 response becomes Error(errorBodyText, 404), or "Error body
                // null" when no error body exists.
                RenmefenResult.Error(
                    response.errorBody()?.string() ?: "Error body null",
                    response.code()
                )
            }
        } catch (e: Exception) {
            // Network or parsing failures carry no status code, only the exception message, which
            // may be null.
            RenmefenResult.Error(e.message)
        }

        // The lambda converts a successful response body to NewRecommendedCoursesInfo.
        return handleResultRetrofit(result) {
            it.toRecommendedCourseDomain()
        }
    }
}

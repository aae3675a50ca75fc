/*
 * Feeds the Paging library with recommended courses fetched page by page, keys being page numbers
 * from 1. load requests LIMIT items of one page for the fixed user and token and maps them to
 * domain items, while getRefreshKey picks the page to reload after invalidation.
 */
package com.renmefen.data.pagingsource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.renmefen.data.remote.model.response.newrecommendedcourse.newRecommendedCourseMapper
import com.renmefen.data.remote.retrofit.NewRecommendedCoursesApi
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourseType
import java.io.IOException
import retrofit2.HttpException

private const val STARTING_PAGE_INDEX = 1

private const val LIMIT = 30

class NewRecommendedCoursesPagingSource(
    private val newRecommendedCoursesApi: NewRecommendedCoursesApi,
    private val userId: Int,
    private val token: String,
) : PagingSource<Int, NewRecommendedCourse>() {
    override fun getRefreshKey(state: PagingState<Int, NewRecommendedCourse>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Example: an anchor page with prevKey 2 refreshes from page 3; on the first page
            // prevKey is null and nextKey 2 gives 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NewRecommendedCourse> {
        val position = params.key ?: STARTING_PAGE_INDEX

        return try {
            val response =
                newRecommendedCoursesApi.getNewRecommendedCoursesById(
                    userId = userId,
                    token = token,
                    limit = LIMIT,
                    page = position,
                )
            // A non-2xx status becomes an HttpException so the catch below returns it as
            // LoadResult.Error.
            if (!response.isSuccessful) throw HttpException(response)
            val repoResponse = response.body()
            // Only the general list is used; a missing body or field yields an empty page.
            val repos =
                repoResponse?.data?.general?.map { newRecommendedCourseMapper(it, NewRecommendedCourseType.GENERAL) } ?: emptyList()

            // An empty page ends paging because nextKey is then null, and page 1 never has a
            // previous key.
            LoadResult.Page(
                data = repos,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = if (repos.isNotEmpty()) position + 1 else null,
            )
        } catch (exception: IOException) {
            return LoadResult.Error(exception)
        } catch (exception: HttpException) {
            return LoadResult.Error(exception)
        }
    }
}

/*
 * Offers a user's recommended courses in two forms: a one-shot suspend fetch wrapped in
 * RenmefenResult, and a Flow of PagingData for the Android Paging library.
 */
package com.renmefen.domain.repository.newrecommendedcourse

import androidx.paging.PagingData
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesInfo
import kotlinx.coroutines.flow.Flow

interface NewRecommendedCoursesRepository {
    /**
     * page and limit are nullable, so callers may pass null for either.
     */
    suspend fun getNewRecommendedCoursesById(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<RenmefenResult<NewRecommendedCoursesInfo>>

    /**
     * Not suspend, so it can be called outside a coroutine, and its items arrive as PagingData
     * instead of inside RenmefenResult.
     */
    fun getNewRecommendedCoursesByIdPaging(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<PagingData<NewRecommendedCourse>>
}

/*
 * Declares two ways to load a user's recommended courses: a flow of RenmefenResult wrapping one
 * info object, or a flow of PagingData of single courses.
 */
package com.renmefen.domain.usecases.newrecommendedcourses

import androidx.paging.PagingData
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesInfo
import kotlinx.coroutines.flow.Flow

interface NewRecommendedCoursesUseCase {
    suspend fun getCourses(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<RenmefenResult<NewRecommendedCoursesInfo>>

    /**
     * This is not a suspend function, so it can be called outside a coroutine.
     */
    fun getCoursesPaging(userId: Int, page: Int?, limit: Int?):
            Flow<PagingData<NewRecommendedCourse>>
}

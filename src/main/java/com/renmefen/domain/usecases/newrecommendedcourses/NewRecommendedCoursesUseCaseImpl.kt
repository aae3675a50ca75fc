/*
 * Implements both course loaders by passing userId, page and limit by position and unchanged to
 * NewRecommendedCoursesRepository, returning the repository's flow without mapping or error
 * handling.
 */
package com.renmefen.domain.usecases.newrecommendedcourses

import androidx.paging.PagingData
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesInfo
import com.renmefen.domain.repository.newrecommendedcourse.NewRecommendedCoursesRepository
import kotlinx.coroutines.flow.Flow

class NewRecommendedCoursesUseCaseImpl(
    private val newRecommendedCourseRepository: NewRecommendedCoursesRepository
) : NewRecommendedCoursesUseCase {

    override suspend fun getCourses(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<RenmefenResult<NewRecommendedCoursesInfo>> {
        // Arguments go by position, so the repository must keep the order userId, page, limit; a
        // null page or limit is passed on as null.
        return newRecommendedCourseRepository.getNewRecommendedCoursesById(
            userId,
            page,
            limit
        )
    }

    override fun getCoursesPaging(
        userId: Int,
        page: Int?,
        limit: Int?
    ): Flow<PagingData<NewRecommendedCourse>> {
        // The same positional order applies to the paging call.
        return newRecommendedCourseRepository.getNewRecommendedCoursesByIdPaging(
            userId,
            page,
            limit
        )
    }
}

/*
 * Models recommended-courses screen states as a sealed hierarchy: two variants carry a nullable
 * course list, and the rest are singletons with no payload.
 */
package com.renmefen.newrecommendedcourses.states

import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse

sealed class NewRecommendedCoursesState {
    data class Success(val data: List<NewRecommendedCourse>?) : NewRecommendedCoursesState()
    /**
     * Carries the same nullable list as Success; the two differ only by type.
     */
    data class SuccessPaging(val data: List<NewRecommendedCourse>?) : NewRecommendedCoursesState()
    object Loading : NewRecommendedCoursesState()
    object ShowNoConnectivityError : NewRecommendedCoursesState()
    object Error : NewRecommendedCoursesState()
    object NoDataFound : NewRecommendedCoursesState()
    object Default : NewRecommendedCoursesState()
}

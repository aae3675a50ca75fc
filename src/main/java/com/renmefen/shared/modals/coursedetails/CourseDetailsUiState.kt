/*
 * Lists the states of the course-details screen. Success and ShowPreLaunch carry the fetched
 * Course; CourseDetailsViewModel emits Loading, Success, ShowPreLaunch and Error.
 */
package com.renmefen.shared.modals.coursedetails

import com.renmefen.domain.model.course.Course

sealed class CourseDetailsUiState {
    object Default : CourseDetailsUiState()
    object Loading : CourseDetailsUiState()
    data class Success(val data: Course) : CourseDetailsUiState()
    data class ShowPreLaunch(val data: Course) : CourseDetailsUiState()
    object ShowNoConnectivityError : CourseDetailsUiState()
    object NoDataFound : CourseDetailsUiState()
    object Error : CourseDetailsUiState()
}

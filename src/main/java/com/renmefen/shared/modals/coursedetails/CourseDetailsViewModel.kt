/*
 * Fetches one course through SyllabusCourseUseCase and exposes the outcome as a StateFlow of
 * CourseDetailsUiState, starting at Loading. getCourse launches in viewModelScope and maps the
 * result: launched courses become Success, unlaunched ones ShowPreLaunch, and errors or lost
 * connection become Error.
 */
package com.renmefen.shared.modals.coursedetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.course.SyllabusCourseUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class CourseDetailsViewModel(
    private val syllabusCourseUseCase: SyllabusCourseUseCase
) : ViewModel() {

    private val _courseDetailsUiState: MutableStateFlow<CourseDetailsUiState> =
        MutableStateFlow(CourseDetailsUiState.Loading)
    val courseDetailsUiState: StateFlow<CourseDetailsUiState> = _courseDetailsUiState

    fun getCourse(courseId: Int?) {
        viewModelScope.launch {
            // A null courseId gives a null result, which reaches only the empty else branch, so
            // the state stays as it was.
            val result = courseId?.let { syllabusCourseUseCase.getCourse(it) }

            when (result) {
                RenmefenResult.Loading -> {
                    _courseDetailsUiState.value = CourseDetailsUiState.Loading
                }
                is RenmefenResult.Success -> {
                    // isLaunched decides the state: a false value yields ShowPreLaunch, which the
                    // modal's collector does not render.
                    if (result.data.isLaunched)
                        _courseDetailsUiState.value =
                            CourseDetailsUiState.Success(result.data)
                    else _courseDetailsUiState.value =
                        CourseDetailsUiState.ShowPreLaunch(result.data)
                }
                is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> {
                    _courseDetailsUiState.value = CourseDetailsUiState.Error
                }
                else -> {}
            }
        }
    }
}

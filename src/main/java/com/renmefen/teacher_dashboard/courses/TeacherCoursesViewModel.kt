/*
 * Loads the teacher's courses through TeacherDashboardUseCase and publishes the outcome as a
 * TeacherCourseUiState in LiveData for the fragment to observe.
 */
package com.renmefen.teacher_dashboard.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.teachersdashboard.TeacherDashboardUseCase
import kotlinx.coroutines.launch

class TeacherCoursesViewModel(
    private val teacherUseCase: TeacherDashboardUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the first observer shows the progress bar before any request finishes.
     */
    private val _dashboardState = MutableLiveData<TeacherCourseUiState>(TeacherCourseUiState.Loading)
    val dashboardState: LiveData<TeacherCourseUiState> = _dashboardState

    fun getCourses() {
        viewModelScope.launch {
            val result = teacherUseCase.getTeacherCourses()
            // Success wraps the returned courses. Any result other than Success or Loading becomes
            // Error.
            val newState = when (result) {
                is RenmefenResult.Success -> TeacherCourseUiState.Success(result.data)
                is RenmefenResult.Loading -> TeacherCourseUiState.Loading
                else -> TeacherCourseUiState.Error
            }
            // The coroutine runs in viewModelScope on the main dispatcher, so setting value
            // directly is allowed here.
            _dashboardState.value = newState
        }
    }

}

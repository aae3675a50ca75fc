/*
 * The three states the courses screen can be in. Only Success carries the course list.
 */
package com.renmefen.teacher_dashboard.courses

import com.renmefen.domain.model.course.Course

sealed class TeacherCourseUiState {
    data class Success(val courses: List<Course>) : TeacherCourseUiState()
    object Loading : TeacherCourseUiState()
    object Error : TeacherCourseUiState()

}

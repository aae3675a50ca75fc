/*
 * A closed set of states for a downloaded course's contents: four objects without data, plus data
 * classes that carry either a Course or a nullable list of IListItem.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.IListItem

sealed class DownLoadClassesUiState {
    object Loading : DownLoadClassesUiState()
    object Error : DownLoadClassesUiState()
    object EmptyState : DownLoadClassesUiState()
    object DeletedCourse : DownLoadClassesUiState()
    /**
     * Because these are data classes, two states that wrap equal values compare equal.
     */
    data class CourseMaterial(val course: Course) : DownLoadClassesUiState()
    data class CourseConcepts(val listOfConcepts: List<IListItem>?) : DownLoadClassesUiState()
}

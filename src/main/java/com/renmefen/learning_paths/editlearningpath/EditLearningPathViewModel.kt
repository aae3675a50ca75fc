/*
 * Keeps the working list of a learning path's items while the user edits it, tracks which course
 * ids are marked for deletion, and publishes each change to the screen as an
 * EditLearningPathUiState through LiveData. The screen first hands in the list and enables
 * selection. Toggles then add or remove ids, deletion filters them out of the working list, and
 * updateLearningPath sends the remaining course ids together with the new name.
 */
package com.renmefen.learning_paths.editlearningpath

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase

import kotlinx.coroutines.launch

class EditLearningPathViewModel(
    private val learningPathsUseCase: LearningPathsUseCase
): ViewModel() {

    private val _viewState = MutableLiveData<EditLearningPathUiState>()
    val viewState: LiveData<EditLearningPathUiState> = _viewState

    /**
     * Working list of items. It is replaced as a whole by saveCoursesListLearningPathsUpdated and
     * deleteCoursesSelected, and every derived list is built from it.
     */
    private var coursesLearningPathList = emptyList<LearningPathItem>()

    // Guarda ids para eliminar
    private var setOfCoursesIdsToDelete = mutableSetOf<Int>()

    // valida si el usuario puede hacer click
    private var allowSelectCourses = false

    fun updateLearningPath(learningPathId: Int, learningPathName: String){
        // Loading is set before the coroutine starts, so the screen shows it for the whole call.
        _viewState.value = EditLearningPathUiState.Loading
        viewModelScope.launch {
            // Only Course items give ids, so items [Course 3, another kind, Course 7] send [3, 7].
            val listIdCourses = getCourseIdFromList(coursesLearningPathList)
            val result = learningPathsUseCase.updateLearningPath(
                id = learningPathId,
                name = learningPathName,
                courses = listIdCourses
            )
            // Both failure kinds collapse into the single Error state.
            _viewState.value = when(result){
                is RenmefenResult.Error, is RenmefenResult.InternetConnectionError -> {
                    EditLearningPathUiState.Error
                }
                is RenmefenResult.Loading -> {
                    EditLearningPathUiState.Loading
                }
                is RenmefenResult.Success -> {
                    // The returned path gets the local working list as its courses, so the screen
                    // keeps the items it already shows.
                    val learningPath = result.data.copy(courses = coursesLearningPathList)
                    EditLearningPathUiState.Success(learningPath)
                }
            }
        }
    }

    fun saveCoursesListLearningPathsUpdated(value: List<LearningPathItem>) {
        this.coursesLearningPathList = value
    }

    fun setAllowSelectCourses(value: Boolean) {
        this.allowSelectCourses = value
    }

    /**
     * The set changes only while selection is allowed; otherwise the state is still re-emitted
     * unchanged. If the set ends up empty, selection mode turns off, so deselecting the last id
     * hides the delete icon.
     */
    fun toggleCourseIdToDelete(courseId: Int) {
        viewModelScope.launch {
            if (allowSelectCourses) {
                if (setOfCoursesIdsToDelete.contains(courseId)) {
                    setOfCoursesIdsToDelete.remove(courseId)
                } else {
                    setOfCoursesIdsToDelete.add(courseId)
                }
            }

            if (setOfCoursesIdsToDelete.isEmpty()) {
                setAllowSelectCourses(false)
            }

            _viewState.value = EditLearningPathUiState.ToggleInfoDeleteCourses(
                showIconDelete = allowSelectCourses,
                countCoursesSelected = setOfCoursesIdsToDelete.size,
                courseLearningPathsUpdated = updateCoursesSelected()
            )
        }
    }

    fun deleteCoursesSelected(){
        viewModelScope.launch {
            // With nothing selected, nothing is emitted.
            if (setOfCoursesIdsToDelete.isNotEmpty()){
                val newCourseList = removeCoursesSelectedInList()
                coursesLearningPathList = newCourseList
                _viewState.value = EditLearningPathUiState.RemoveCoursesSelected(
                    newCoursesList = newCourseList,
                    countCoursesDeleted = setOfCoursesIdsToDelete.size
                )
                setOfCoursesIdsToDelete = mutableSetOf()
            }
        }
    }

    private fun getCourseIdFromList(coursesLearningPathList: List<LearningPathItem>): List<Int> {
        return coursesLearningPathList.filterIsInstance<LearningPathItem.Course>().map { it.data.id}
    }

    private fun updateCoursesSelected(): List<LearningPathItem>{
        // The result holds only Course items, each with isSelected matching the set.
        return coursesLearningPathList.filterIsInstance<LearningPathItem.Course>()
            .map { it.copy(isSelected = setOfCoursesIdsToDelete.contains(it.data.id))}
    }

    private fun removeCoursesSelectedInList(): List<LearningPathItem>{
        // Non-Course items are dropped along with the selected courses, so the new working list
        // holds only unselected courses.
        return coursesLearningPathList.filterIsInstance<LearningPathItem.Course>()
            .filter {
                setOfCoursesIdsToDelete.contains(it.data.id).not()
            }
    }
}

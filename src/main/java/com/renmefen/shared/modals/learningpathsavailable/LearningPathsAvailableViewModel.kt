/*
 * Holds the state of the modal that lists the learning paths available for a course, as LiveData
 * that starts at Loading. Each public method starts a coroutine on viewModelScope, calls one
 * LearningPathsUseCase method and maps the returned RenmefenResult to one
 * LearningPathsAvailableUiState, which it posts with setValue on the main dispatcher.
 */
package com.renmefen.shared.modals.learningpathsavailable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase

import kotlinx.coroutines.launch

class LearningPathsAvailableViewModel(
  private val learningPathsUseCase: LearningPathsUseCase
) : ViewModel() {

  private val _viewState = MutableLiveData<LearningPathsAvailableUiState>(LearningPathsAvailableUiState.Loading)
  val viewState: LiveData<LearningPathsAvailableUiState> = _viewState

  fun getUserLearningPathsAvailable(courseId: Int) {
    viewModelScope.launch {
      learningPathsUseCase.getUserLearningPathsAvailable(courseId).let {
        // Loading stays Loading, Success wraps its data in ShowLearningPathsAvailable, and every
        // other result becomes Error through else.
        _viewState.setValue(
          when (it) {
            RenmefenResult.Loading -> LearningPathsAvailableUiState.Loading
            is RenmefenResult.Success -> LearningPathsAvailableUiState.ShowLearningPathsAvailable(it.data)
            else -> LearningPathsAvailableUiState.Error
          }
        )
      }
    }
  }

  fun addCourseToLearningPath(learningPathId: Int, courseId: Int, learningPathTitle: String) {
    viewModelScope.launch {
      // Shows Loading before the request, unlike the fetch above, so the UI leaves the list while
      // the add is running.
      _viewState.setValue(LearningPathsAvailableUiState.Loading)
      learningPathsUseCase.addCourseToLearningPath(learningPathId, courseId).let {
        _viewState.setValue(
          when (it) {
            // Success closes the modal with the caller's title and id, not with data from the
            // result; errors are listed by name, so a new result type must be handled here.
            RenmefenResult.Loading -> LearningPathsAvailableUiState.Loading
            is RenmefenResult.Success -> LearningPathsAvailableUiState.CloseModal(learningPathTitle, learningPathId)
            is RenmefenResult.Error,
            RenmefenResult.InternetConnectionError -> LearningPathsAvailableUiState.Error
          }
        )
      }
    }
  }
}

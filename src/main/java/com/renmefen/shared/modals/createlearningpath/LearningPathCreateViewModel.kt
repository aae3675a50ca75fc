/*
 * Runs the create request on viewModelScope and publishes its progress and outcome as LiveData
 * that the modal observes. The use case result is translated into the UI state type.
 */
package com.renmefen.shared.modals.createlearningpath

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import kotlinx.coroutines.launch

class LearningPathCreateViewModel(private val learningPathsUseCase: LearningPathsUseCase) :
    ViewModel() {

    private val _viewState = MutableLiveData<LearningPathCreateUiState>()
    val viewState: LiveData<LearningPathCreateUiState> = _viewState

    fun createLearningPath(title: String) {
        viewModelScope.launch {
            // Loading is set before the suspending call so the modal shows its spinner while the
            // request runs.
            _viewState.value = LearningPathCreateUiState.Loading

            val response = learningPathsUseCase.createCustomLearningPath(title)

            // Any result other than Loading or Success becomes Error.
            _viewState.value = when (response) {
                is RenmefenResult.Loading -> LearningPathCreateUiState.Loading
                is RenmefenResult.Success -> LearningPathCreateUiState.Success(response.data)
                else -> LearningPathCreateUiState.Error
            }
        }
    }
}

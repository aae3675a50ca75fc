/*
 * Runs custom learning path creation through the use case in viewModelScope and publishes each
 * step as a LearningPathCreateUiState on LiveData, which the create sheet observes.
 */
package com.renmefen.study

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import kotlinx.coroutines.launch

class LearningPathCreateViewModel(
    private val learningPathsUseCase: LearningPathsUseCase
) : ViewModel() {

    private val _viewState = MutableLiveData<LearningPathCreateUiState>()
    val viewState: LiveData<LearningPathCreateUiState> = _viewState

    fun createLearningPath(title: String) {
        viewModelScope.launch {
            // Loading is set before the suspending call so the sheet shows its progress indicator
            // while the call runs.
            _viewState.value = LearningPathCreateUiState.Loading
            val result = learningPathsUseCase.createCustomLearningPath(title)
            // A Success result becomes Success with its data cast to UserLearningPath; any result
            // other than Loading or Success becomes Error.
            _viewState.value = when (result) {
                RenmefenResult.Loading -> LearningPathCreateUiState.Loading
                is RenmefenResult.Success -> LearningPathCreateUiState.Success(result.data as UserLearningPath)
                else -> LearningPathCreateUiState.Error
            }
        }
    }
}

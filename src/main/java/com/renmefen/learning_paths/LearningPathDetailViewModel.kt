/*
 * Loads one learning path through the use case, keeps it, and publishes screen states through
 * viewState. The screen must call getLearningPathDetail first. Its success stores the path, which
 * the modal and delete-confirmation setters then wrap in new states. deleteLearningPath then
 * deletes by the stored id, and its result becomes either LearningPathDeleted or Error.
 */
package com.renmefen.learning_paths

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import kotlinx.coroutines.launch

class LearningPathDetailViewModel(private val learningPathsUseCase: LearningPathsUseCase) : ViewModel() {

    private val _viewState = MutableLiveData<LearningPathDetailUiState>(LearningPathDetailUiState.Loading)
    val viewState: LiveData<LearningPathDetailUiState> = _viewState

    /**
     * Set only when a detail load succeeds. getCurrentLearningPathDetail and deleteLearningPath
     * read it without an isInitialized check, so they must run only after LearningPathDetail has
     * been emitted.
     */
    private lateinit var learningPathDetail: UserLearningPath

    fun getLearningPathDetail(learningPathId: Int) {
        viewModelScope.launch {
            // Loading is emitted before the suspend call so the screen shows progress while the
            // use case runs.
            _viewState.value = LearningPathDetailUiState.Loading
            when (val state = learningPathsUseCase.getLearningPathDetail(learningPathId)) {
                RenmefenResult.Loading -> {
                    _viewState.value = LearningPathDetailUiState.Loading
                }
                is RenmefenResult.Success -> {
                    // The path is stored before the state is emitted, so an observer reacting to
                    // LearningPathDetail can already use the setters below.
                    _viewState.value = run {
                        learningPathDetail = state.data
                        LearningPathDetailUiState.LearningPathDetail(state.data)
                    }
                }
                else -> _viewState.value = LearningPathDetailUiState.Error
            }
        }
    }

    fun getCurrentLearningPathDetail(): UserLearningPath {
        return learningPathDetail
    }

    fun setOpenModalListCourses() {
        // Does nothing until a detail has loaded.
        if(this::learningPathDetail.isInitialized) {
            _viewState.value = LearningPathDetailUiState.OpenModalListCourses(learningPathDetail)
        }

    }

    fun setDeleteLearningPath() {
        if (this::learningPathDetail.isInitialized) {
            _viewState.value = LearningPathDetailUiState.DeleteLearningPath(learningPathDetail)
        }
    }

    fun deleteLearningPath() {
        viewModelScope.launch {
            // This uses a separate loading state, so the screen can tell deletion progress apart
            // from the initial load.
            _viewState.value = LearningPathDetailUiState.LoadingDeleteLearningPath
            val learningPathId = learningPathDetail.id
            when (learningPathsUseCase.deleteLearningPath(learningPathId)) {
                RenmefenResult.Loading -> {
                    _viewState.value = LearningPathDetailUiState.LoadingDeleteLearningPath
                }
                is RenmefenResult.Success -> {
                    _viewState.value = LearningPathDetailUiState.LearningPathDeleted
                }
                else -> _viewState.value = LearningPathDetailUiState.Error
            }
        }
    }
}

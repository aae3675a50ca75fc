/*
 * Fetches one material through the use case on the view model's coroutine scope and publishes the
 * outcome to observers as a UI state through LiveData.
 */
package com.renmefen.material_lecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.material.MaterialUseCase

import kotlinx.coroutines.launch

class MaterialLectureViewModel(
    private val materialUseCase: MaterialUseCase
) : ViewModel() {

    /**
     * Starts as Loading so observers get a state before any fetch finishes.
     */
    private val _viewState =
        MutableLiveData<MaterialLectureUiState>(MaterialLectureUiState.Loading)
    val viewState: LiveData<MaterialLectureUiState>
        get() = _viewState

    /**
     * Each call launches its own coroutine, so overlapping calls each write a state and the last
     * to finish wins.
     */
    fun getMaterialById(materialId: Int) {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread.
            _viewState.value = when (val result = materialUseCase.getMaterialById(materialId)) {
                RenmefenResult.Loading -> {
                    MaterialLectureUiState.Loading
                }

                is RenmefenResult.Success -> {
                    MaterialLectureUiState.MaterialLecture(data = result.data)
                }

                is RenmefenResult.Error -> {
                    MaterialLectureUiState.Error
                }

                // A connection failure maps to the same Error state as other errors.
                RenmefenResult.InternetConnectionError -> {
                    MaterialLectureUiState.Error
                }
            }
        }
    }
}

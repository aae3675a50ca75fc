/*
 * Keeps one SharedMaterialViewState in LiveData for every observer of this ViewModel, and each
 * setter publishes a copy with one id replaced.
 */
package com.renmefen.shared.viewmodels.materialview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedMaterialViewViewModel : ViewModel() {

    private val _viewState = MutableLiveData(SharedMaterialViewState())
    val viewState: LiveData<SharedMaterialViewState> = _viewState

    fun setCurrentMaterialId(materialId: Int){
        // An unchanged id is skipped: setting 5 when 5 is stored posts nothing, so observers get
        // no repeat update.
        if (_viewState.value?.currentMaterialId == null || materialId != _viewState.value?.currentMaterialId) {
            _viewState.value = _viewState.value?.copy(currentMaterialId = materialId)
        }
    }

    fun setCurrentCourseId(courseId: Int){
        if (_viewState.value?.currentCourseId == null || courseId != _viewState.value?.currentCourseId) {
            _viewState.value = _viewState.value?.copy(currentCourseId = courseId)
        }
    }
}

/*
 * Loads one material into observeMaterialLecture and marks materials as seen through the player
 * repository. Both calls run in viewModelScope, so they are cancelled when the view model is
 * cleared.
 */
package com.renmefen.renmefen.materiallecture

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Player.PlayerRepository
import com.renmefen.renmefen.materiallecture.source.MaterialLectureRepository
import kotlinx.coroutines.launch

/**
 * The written class shown by MaterialLectureActivity, and its "seen" mark.
 */
class MaterialLectureViewModel(
    private val materialLectureRepository: MaterialLectureRepository,
    private val playerRepository: PlayerRepository
) : ViewModel() {

    private val _materialLecture = MutableLiveData<RenmefenResult<Material>>()
    val observeMaterialLecture: LiveData<RenmefenResult<Material>> = _materialLecture

    fun getMaterialLectureById(materialId: Int) {
        // Loading is set synchronously, so observers show progress before the coroutine runs; the
        // repository result, success or error, then replaces it.
        _materialLecture.value = RenmefenResult.Loading
        viewModelScope.launch {
            _materialLecture.value = materialLectureRepository.getMaterialLecture(materialId)
        }
    }

    fun setMaterialSeen(materialId: Int, courseId: Int) {
        // The result of the call is ignored and nothing is published.
        viewModelScope.launch { playerRepository.setMaterialSeen(materialId, courseId) }
    }
}

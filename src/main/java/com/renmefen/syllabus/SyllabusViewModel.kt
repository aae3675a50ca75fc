/*
 * Loads a course's syllabus into LiveData state and later changes which material is marked
 * current. State starts as Loading. getListSyllabus replaces it with Loading, Success or Error.
 * updateListSyllabusCurrentMaterialId acts only while a Success is held, so it has an effect only
 * after a successful load.
 */
package com.renmefen.syllabus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.course.SyllabusCourseUseCase
import kotlinx.coroutines.launch

internal class SyllabusViewModel(
    private val syllabusCourseUseCase: SyllabusCourseUseCase
): ViewModel() {

    private val _syllabusUiState = MutableLiveData<SyllabusUiState>(SyllabusUiState.Loading)

    val syllabusUiState: LiveData<SyllabusUiState>
        get() = _syllabusUiState

    fun getListSyllabus(courseId: Int?, materialId: Int?){
        viewModelScope.launch {
            // A null courseId skips the use case and leaves result null, which falls through to
            // Error.
            val result = courseId?.let { syllabusCourseUseCase.getCourse(it) }
            _syllabusUiState.value = when {
                result == RenmefenResult.Loading -> SyllabusUiState.Loading
                result is RenmefenResult.Success -> SyllabusUiState.Success(result.data, materialId)
                else -> SyllabusUiState.Error
            }
        }
    }

    fun updateListSyllabusCurrentMaterialId(materialId: Int?){
        viewModelScope.launch {
            val syllabusUiStateData = _syllabusUiState.value
            if(syllabusUiStateData is SyllabusUiState.Success){
                // The updated list and the current material are both computed from the list held
                // before this update, not from the new one.
                _syllabusUiState.value = syllabusUiStateData.copy(
                    listSyllabus = syllabusCourseUseCase.updateListSyllabusCurrentMaterialId(syllabusUiStateData.listSyllabus, materialId),
                    currentMaterialId = materialId,
                    currentMaterial = syllabusCourseUseCase.getCurrentMaterial(syllabusUiStateData.listSyllabus, materialId)
                )
            }
        }
    }
}

/*
 * Models the three states the lecture screen can show: waiting, a loaded material, or a failure.
 */
package com.renmefen.material_lecture

import com.renmefen.domain.model.course.Material

sealed class MaterialLectureUiState {
    object Loading : MaterialLectureUiState()
    data class MaterialLecture(val data: Material) : MaterialLectureUiState()
    object Error : MaterialLectureUiState()
}

/*
 * Models the syllabus screen as loading, error, or success carrying the syllabus list plus the
 * selected material's id and object.
 */
package com.renmefen.syllabus

import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.Syllabus

internal sealed class SyllabusUiState {

    data class Success(
        val listSyllabus: List<Syllabus> = emptyList(),
        val currentMaterialId: Int? = null,
        val currentMaterial: Material? = null

        ): SyllabusUiState()

    object Loading: SyllabusUiState()
    object Error: SyllabusUiState()

}

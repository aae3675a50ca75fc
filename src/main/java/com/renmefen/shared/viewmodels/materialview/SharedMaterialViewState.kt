/*
 * Holds the ids of the material and course now shown; both start null.
 */
package com.renmefen.shared.viewmodels.materialview

data class SharedMaterialViewState(
    val currentMaterialId: Int? = null,
    val currentCourseId: Int? = null
)

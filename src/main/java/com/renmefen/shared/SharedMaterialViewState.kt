/*
 * Holds the current material and course id, defaulting to null and 0.
 */
package com.renmefen.shared

import com.renmefen.domain.model.course.Material

data class SharedMaterialViewState(
    val currentMaterial: Material? = null,
    val currentCourseId: Int = 0
)

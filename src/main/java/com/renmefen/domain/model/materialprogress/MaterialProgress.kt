/*
 * Immutable value pairing a material id with a seconds count.
 */
package com.renmefen.domain.model.materialprogress

data class MaterialProgress(
    val materialId: Int,
    val seconds: Int
)

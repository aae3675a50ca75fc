/*
 * Describes a material's position in a sequence, plus the names, URLs and flags of its neighbours.
 */
package com.renmefen.domain.models.material

data class MaterialMetadata(
    val totalMaterial: Int,
    val actualMaterial: Int,
    val nextMaterialUrl: String,
    val nextMaterialName: String,
    val previousMaterialUrl:String?,
    val previousMaterialName: String,
    val isFirst: Boolean,
    val isLast: Boolean,
    val nextIsQuiz: Boolean,
    val prevIsQuiz: Boolean,
    val isNextMaterialPaid: Boolean
)

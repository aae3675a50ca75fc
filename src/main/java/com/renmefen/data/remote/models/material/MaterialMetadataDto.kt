/*
 * Holds the navigation metadata for one material as decoded from JSON: the material counts, the
 * URLs and names of its previous and next materials, first and last flags, whether either neighbor
 * is a quiz, and whether the next one is paid.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MaterialMetadataDto(

    @Json(name = "total_material")
    val totalMaterial: Int? = 0,

    @Json(name = "actual_material")
    val actualMaterial: Int? = 0,

    @Json(name = "next_material_url")
    val nextMaterialUrl: String? = "",

    @Json(name = "next_material_name")
    val nextMaterialName: String? = "",

    @Json(name = "previous_material_url")
    val previousMaterialUrl: String? = "",

    @Json(name = "previous_material_name")
    val previousMaterialName: String? = "",

    @Json(name = "is_first")
    val isFirst: Boolean? = false,

    @Json(name = "is_last")
    val isLast: Boolean? = false,

    @Json(name = "next_is_quiz")
    val nextIsQuiz: Boolean? = false,

    @Json(name = "prev_is_quiz")
    val prevIsQuiz: Boolean? = false,

    @Json(name = "is_next_material_paid")
    val isNextMaterialPaid: Boolean? = false

)

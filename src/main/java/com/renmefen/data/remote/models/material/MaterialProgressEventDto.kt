/*
 * Links a material id to its progress object, as decoded from JSON.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys fall back to 0 and a default progress object, while explicit JSON nulls stay null.
 */
@JsonClass(generateAdapter = true)
data class MaterialProgressEventDto(

    @Json(name = "material_id")
    val materialId: Int? = 0,

    @Json(name = "material_progress")
    val materialProgress: MaterialProgressEventObjectDto? = MaterialProgressEventObjectDto()

)

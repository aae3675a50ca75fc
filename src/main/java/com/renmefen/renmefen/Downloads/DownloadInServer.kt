/*
 * Gson maps the snake_case keys course_id, concept_id and material_id onto these fields.
 */
package com.renmefen.renmefen.Downloads

import com.google.gson.annotations.SerializedName

data class DownloadInServer(
    @SerializedName("course_id")
    val courseId: Int,
    @SerializedName("concept_id")
    val conceptId: Int,
    @SerializedName("material_id")
    val materialId: Int
)

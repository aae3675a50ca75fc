/*
 * Moshi model for a project; the JSON key image_url fills imageUrl, and absent keys keep empty
 * defaults.
 */
package com.renmefen.data.remote.models.project

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProjectDto(
    @Json(name = "image_url")
    val imageUrl: String? = "",
    val name: String? = "",
    val description: String? = "",
    val url: String? = "",
)

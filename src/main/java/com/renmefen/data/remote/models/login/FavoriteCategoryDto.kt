/*
 * Maps a favourite category's id and name from JSON.
 */
package com.renmefen.data.remote.models.login

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable without defaults, so absent keys parse to null.
 */
@JsonClass(generateAdapter = true)
data class FavoriteCategoryDto(
    @Json(name = "id") val id: Int?,
    @Json(name = "name") val name: String?
)

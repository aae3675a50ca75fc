/*
 * One home entry that carries an error message; any missing field defaults to an empty string.
 */
package com.renmefen.data.remote.models.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeErrorItemDto(
    val id: String? = "",
    val type: String? = "",
    val errorMessage: String? = ""
)

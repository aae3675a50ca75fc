/*
 * Holds one event category decoded by Moshi; missing keys default to empty strings.
 */
package com.renmefen.data.remote.models.events

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoryDto(
    val slug: String? = "",
    val name: String? = "",
    val description: String? = "",
    val logo: String? = ""
)

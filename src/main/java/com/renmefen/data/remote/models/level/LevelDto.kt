/*
 * Level parsed from JSON by Moshi; absent keys default to empty strings.
 */
package com.renmefen.data.remote.models.level

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LevelDto(
    val codename: String? = "",
    val name: String? = ""
)

/*
 * Nullable title and description pair, read through a Moshi-generated adapter.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HeroDto(
    val title: String?,
    val description: String?
)

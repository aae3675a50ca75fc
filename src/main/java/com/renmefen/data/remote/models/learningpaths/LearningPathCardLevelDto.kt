/*
 * Moshi-generated JSON model for a card level; absent fields default to empty strings.
 */
package com.renmefen.data.remote.models.learningpaths

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LearningPathCardLevelDto(
    val codename: String? = "",
    val name: String? = ""
)

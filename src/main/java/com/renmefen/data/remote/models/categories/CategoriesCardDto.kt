/*
 * Holds the JSON category list; a missing key gives an empty list.
 */
package com.renmefen.data.remote.models.categories

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CategoriesCardDto(
    val categories: List<CategoriesDto>? = listOf()
)

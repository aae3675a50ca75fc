/*
 * Wraps decoded categories; an absent results field becomes an empty list, while explicit null
 * stays null.
 */
package com.renmefen.data.remote.model.response.categories

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesApi(
    val results: List<CategoryApi>? = listOf()
)

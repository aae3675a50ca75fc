/*
 * Favourite category id paired with its name, serializable through kotlinx.serialization.
 */
package com.renmefen.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCategory(
    val favoriteIdCategory: Int,
    val favoriteCategoryName: String
)

/*
 * Immutable record pairing an integer category id with a category name.
 */
package com.renmefen.domain.models.user

data class FavoriteCategory(
    val favoriteIdCategory: Int,
    val favoriteCategoryName: String
)

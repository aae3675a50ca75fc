/*
 * Favorite record whose extra_info defaults to a new InfoFavorite but accepts null.
 */
package com.renmefen.renmefen.favorites

data class Favorite(
    val id: Int,
    val favorite_type: String,
    val object_id: Int,
    val parent_id: Int,
    val extra_info: InfoFavorite? = InfoFavorite()
)

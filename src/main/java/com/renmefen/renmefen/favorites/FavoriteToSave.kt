/*
 * Favorite payload with all fields nullable; only objectId and title lack defaults.
 */
package com.renmefen.renmefen.favorites

data class FavoriteToSave(
    val objectId: Int?,
    val title: String?,
    val parentId: Int? = null,
    val image: String? = "",
    val materialType: String? = ""
)

/*
 * Holds a favorite category's id and name, both nullable and decoded with kotlinx.serialization.
 */
package com.renmefen.data.remote.model.response.authenticate

import kotlinx.serialization.Serializable

@Serializable
data class FavoriteCategoryApi (
    val id: Int?,
    val name: String?,
)

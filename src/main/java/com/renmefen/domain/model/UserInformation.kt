package com.renmefen.domain.model

import kotlinx.serialization.Serializable

/**
 * The signed-in user, passed as JSON from the authentication data sources to the screens that
 * store the session.
 */
@Serializable
data class UserInformation(
    val id: Long,
    val token: String,
    val username: String,
    val favoriteCategory: FavoriteCategory,
    val type: String,
    val avatar: String,
    val hasBundle: Boolean,
    val newQualityScoreTest: String,
    val badge: String,
    val subtype: String,
    val isBf: Boolean,
    val isPromo: Boolean
)

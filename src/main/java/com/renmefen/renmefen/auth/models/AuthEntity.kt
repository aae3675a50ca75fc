package com.renmefen.renmefen.auth.models

/**
 * favorite_category, type and subtype may be null; avatar, token and username are non-null and
 * only typed as such, not checked.
 */
data class AuthEntity(
    var id: Long,
    var token: String,
    var username: String,
    var favorite_category: FavoriteCategory?,
    var type: String?,
    var avatar: String,
    var has_bundle: Boolean,
    var is_promo: Boolean,
    var subtype: String?,
)

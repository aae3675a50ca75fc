package com.renmefen.data.remote.model.response.authenticate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The signed-in user as the authentication and registration endpoints return it; missing keys
 * decode to null.
 */
@Serializable
data class AuthenticateEmailApi(
    val id: Long? = null,
    val token: String? = null,
    val username: String? = null,
    @SerialName("favorite_category")
    val favoriteCategoryApi: FavoriteCategoryApi? = null,
    val type: String? = null,
    val avatar: String? = null,
    @SerialName("has_bundle")
    val hasBundle: Boolean? = null,
    @SerialName("new_quality_score_test")
    val newQualityScoreTest: String? = null,
    val badge: String? = null,
    val subtype: String? = null,
    @SerialName("is_bf")
    val isBf: Boolean? = null,
    @SerialName("is_promo")
    val isPromo: Boolean? = null,
)

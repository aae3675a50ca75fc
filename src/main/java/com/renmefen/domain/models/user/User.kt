/*
 * Holds a user's profile, session token and account flags as one immutable value; every property
 * has a default, so an empty User() can be built and then filled in through copy.
 */
package com.renmefen.domain.models.user

/**
 * Text fields default to empty strings and flags to false, while favoriteCategory and
 * subscriptionType default to null, so a missing value must be checked differently for each kind
 * of property.
 */
data class User(
    val id: Int = 0,
    val token: String = "",
    val username: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val favoriteCategory: FavoriteCategory? = null,
    val subscriptionType: SubscriptionType? = null,
    val avatar: String = "",
    val hasBundle: Boolean = false,
    val newQualityScoreTest: String = "",
    val badge: String = "",
    val subtype: String = "",
    val isBf: Boolean = false,
    val isPromo: Boolean = false,
    val userId: Int = 0,
    val isAccountless: Boolean = false,
    val isNewUser: Boolean = false
)

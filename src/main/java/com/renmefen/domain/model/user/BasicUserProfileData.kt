/*
 * Mutable, nullable basic profile fields of a user, defaulting to zero, empty strings and false.
 */
package com.renmefen.domain.model.user

data class BasicUserProfileData
    (
    var id: Int? = 0,
    var type: String? = String(),
    var userName: String? = String(),
    var avatar: String? = String(),
    var isAccountless: Boolean?
    = false
)

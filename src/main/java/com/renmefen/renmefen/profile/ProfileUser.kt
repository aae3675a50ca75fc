/*
 * Holds one user's profile as an immutable value, with subtype as the only property that can be
 * reassigned after construction.
 */
package com.renmefen.renmefen.profile

import com.renmefen.renmefen.auth.models.FavoriteCategory

/**
 * Only badge accepts null, and equality compares every property.
 */
data class ProfileUser(
    val id: Int,
    val first_name: String,
    val email: String,
    var subtype: String,
    val last_name: String,
    val username: String,
    val avatar: String,
    val type: String,
    val stats: Points,
    val has_bundle: Boolean,
    val is_promo: Boolean,
    val favorite_category: FavoriteCategory,
    val new_quality_score_test: String,
    val can_download: Boolean,
    val badge: String?,
    val showInvitationModal: Boolean,
    val isTeacher: Boolean,
    val canRefer: Boolean
)

/*
 * Holds one user's profile as a data class. Only id, accountLess, email, emailStatus and firstName
 * must be given, and every other field defaults to null. Callers can therefore build a profile
 * from partial data and tell a missing value apart from false or an empty string.
 */
package com.renmefen.domain.models.user

/**
 * Every constructor property, including the mutable playStoreSubscriptionSku, takes part in the
 * generated equals, hashCode and copy. Changing that SKU after storing a profile in a hash-based
 * set or map changes its hash, so later lookups can miss it.
 */
data class AdvancedUserProfile(
    val id: Long,
    val accountLess: Boolean,
    val email: String,
    val emailStatus: String,
    val firstName: String,
    val lastName: String? = null,
    val username: String? = null,
    val badge: String? = null,
    val avatar: String? = null,
    val flag: String? = null,
    val bio: String? = null,
    val url: String? = null,
    val hasFacebookAccount: Boolean? = null,
    val hasTwitterAccount: Boolean? = null,
    val type: UserType? = null,
    val subtype: String? = null,
    val stats: UserStats? = null,
    val isBf: Boolean? = null,
    val canDownload: Boolean? = null,
    val hasBundle: Boolean? = null,
    val favoriteCategory: UserCategory? = null,
    val isPromo: Boolean? = null,
    val newQualityScoreTest: String? = null,
    val renmefenDayEmailsSent: Boolean? = null,
    val showInvitationModal: Boolean? = null,
    val isTeacher: Boolean? = null,
    val canRefer: Boolean? = null,
    val hasRewindData: Boolean? = null,
    val placementTest: UserPlacementTest? = null,
    val contactUrl: String? = null,
    val termsUrl: String? = null,
    val policyUrl: String? = null,
    val isRegisteredConf: Boolean? = null,
    var playStoreSubscriptionSku : String? = null
)

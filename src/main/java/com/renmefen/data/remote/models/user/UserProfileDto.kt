/*
 * Holds one user profile as decoded from a JSON payload by Moshi, with nested DTOs for the user
 * type, stats, favourite category and placement test. Every property is nullable and defaults to
 * null, so a response that leaves out any key still decodes instead of failing, and callers must
 * handle null for each value. Nothing here computes or checks data; it only carries values between
 * the JSON and the code that reads them.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileDto(
    @Json(name = "id")
    val id: Long? = null,
    @Json(name = "account_less")
    val accountLess: Boolean? = null,
    @Json(name = "email")
    val email: String? = null,
    @Json(name = "email_status")
    val emailStatus: String? = null,
    @Json(name = "first_name")
    val firstName: String? = null,
    @Json(name = "last_name")
    val lastName: String? = null,
    @Json(name = "username")
    val username: String? = null,
    @Json(name = "badge")
    val badge: String? = null,
    @Json(name = "avatar")
    val avatar: String? = null,
    @Json(name = "flag")
    val flag: String? = null,
    @Json(name = "bio")
    val bio: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "has_facebook_account")
    val hasFacebookAccount: Boolean? = null,
    @Json(name = "has_twitter_account")
    val hasTwitterAccount: Boolean? = null,
    @Json(name = "type")
    val type: UserTypeDto? = null,
    @Json(name = "subtype")
    val subtype: String? = null,
    @Json(name = "stats")
    val stats: UserStatsDto? = null,
    @Json(name = "is_bf")
    val isBf: Boolean? = null,
    @Json(name = "can_download")
    val canDownload: Boolean? = null,
    @Json(name = "has_bundle")
    val hasBundle: Boolean? = null,
    @Json(name = "favorite_category")
    val favoriteCategory: UserCategoryDto? = null,
    @Json(name = "is_promo")
    val isPromo: Boolean? = null,
    @Json(name = "new_quality_score_test")
    val newQualityScoreTest: String? = null,
    @Json(name = "renmefen_day_emails_sent")
    val renmefenDayEmailsSent: Boolean? = null,
    @Json(name = "showInvitationModal")
    val showInvitationModal: Boolean? = null,
    @Json(name = "isTeacher")
    val isTeacher: Boolean? = null,
    @Json(name = "canRefer")
    val canRefer: Boolean? = null,
    @Json(name = "hasRewindData")
    val hasRewindData: Boolean? = null,
    @Json(name = "placementTest")
    val placementTest: UserPlacementTestDto? = null,
    @Json(name = "contact_url")
    val contactUrl: String? = null,
    @Json(name = "terms_url")
    val termsUrl: String? = null,
    @Json(name = "policy_url")
    val policyUrl: String? = null,
    @Json(name = "is_registered_conf")
    val isRegisteredConf: Boolean? = null
)

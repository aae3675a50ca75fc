/*
 * Holds one student's ranking entry from a profile response; Moshi maps its snake_case keys
 * through @Json.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json

/**
 * Every property is nullable and defaults to null, so an absent or null key leaves that value
 * null.
 */
data class ProfileStudentRakingDto(
    val rank: Int? = null,
    @Json(name = "user_id") val userId: Int? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    val avatar: String? = null,
    val badge: String? = null,
    @Json(name = "user_name") val userName: String? = null,
    @Json(name = "company_id") val companyId: Int? = null,
    @Json(name = "renmefen_rank") val renmefenRank: Int? = null,
    @Json(name = "owner_profile") val ownerProfile: Boolean? = null,
    @Json(name = "last_student") val lastStudent: Boolean? = null,
)

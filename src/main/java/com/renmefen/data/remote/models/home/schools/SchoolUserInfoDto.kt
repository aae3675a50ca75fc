/*
 * Holds a user's subscription category and their school entries, parsed as SchoolInfoItemDto; the
 * list itself may be null.
 */
package com.renmefen.data.remote.models.home.schools

import com.squareup.moshi.Json

data class SchoolUserInfoDto(
    @Json(name = "user_id") val userId: Int?,
    @Json(name = "subscription_category") val subscriptionCategory: String?,
    @Json(name = "school_info") val schoolInfo: List<SchoolInfoItemDto>?
)

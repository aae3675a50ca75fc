/*
 * Parses a subscription plan; the scalar fields and sponsored_by default to null, while
 * courses_available, payment and members must be present and non-null or parsing throws.
 */
package com.renmefen.data.remote.models.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PlanDto(
    val name: String? = null,
    val code: String? = null,
    val type: String? = null,
    val status: String? = null,
    @Json(name = "is_beneficiary")
    val isBeneficiary: Boolean? = null,
    @Json(name = "is_b2b")
    val isB2B: Boolean? = null,
    @Json(name = "sponsored_by")
    val sponsoredBy: MemberDto? = null,
    @Json(name = "courses_available")
    val coursesAvailable: List<CoursesAvailableDto>,
    val payment: PaymentDto,
    val members: List<MemberDto>,
)

/*
 * Immutable plan record nesting courses, members, an optional sponsoring Member and optional
 * Payment; sponsor and payment default to null, and isB2B may be null.
 */
package com.renmefen.domain.models.user

data class Plan(
    val name: String,
    val code: String,
    val type: String,
    val status: String,
    val isBeneficiary: Boolean,
    val isB2B: Boolean?,
    val sponsoredBy: Member? = null,
    val coursesAvailable: List<CoursesAvailable>,
    val payment: Payment? = null,
    val members: List<Member>
)

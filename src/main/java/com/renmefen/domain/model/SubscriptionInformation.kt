/*
 * Gathers a subscription's plan, type, status, sponsorship flags, courses, members and payment.
 */
package com.renmefen.domain.model

class SubscriptionInformation(
    val name: String,
    val code: SubscriptionCode,
    val type: SubscriptionType,
    val status: SubscriptionStatus,
    val isBeneficiary: Boolean,
    val isB2B: Boolean,
    val sponsoredBy: String,
    val coursesAvailable: List<CourseAvailable>,
    val members: List<MemberPlan>,
    val payment: Payment
)

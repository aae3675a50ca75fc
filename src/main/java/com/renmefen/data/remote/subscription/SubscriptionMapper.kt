/*
 * Maps the subscription response to the domain model, defaulting missing plan fields to empty
 * strings or false. The type, code and status strings are converted by domain helpers, and courses
 * and payment are mapped one to one. The member list is built only when a sponsor exists, with the
 * sponsor first.
 */
package com.renmefen.data.remote.subscription

import com.renmefen.data.remote.model.response.subscription.CoursesAvailableResponse
import com.renmefen.data.remote.model.response.subscription.MemberResponse
import com.renmefen.data.remote.model.response.subscription.PaymentResponse
import com.renmefen.data.remote.model.response.subscription.SubscriptionResponse
import com.renmefen.domain.model.CourseAvailable
import com.renmefen.domain.model.MemberPlan
import com.renmefen.domain.model.Payment
import com.renmefen.domain.model.SubscriptionInformation
import com.renmefen.domain.model.toSubscriptionCode
import com.renmefen.domain.model.toSubscriptionStatus
import com.renmefen.domain.model.toSubscriptionType

fun SubscriptionResponse.toSubscription(): SubscriptionInformation =
    SubscriptionInformation(
        name = planResponse.name ?: "",
        type = (planResponse.type ?: "").toSubscriptionType(),
        code = (planResponse.code ?: "").toSubscriptionCode(),
        status = (planResponse.status ?: "").toSubscriptionStatus(),
        isBeneficiary = planResponse.isBeneficiary ?: false,
        isB2B = planResponse.isB2B ?: false,
        sponsorName = planResponse.sponsoredBy?.name ?: "",
        courseAvailable = planResponse.coursesAvailable.map { it.toCourseAvailable() },
        memberPlan = toMemberPlanList(planResponse.sponsoredBy, planResponse.members),
        payment = planResponse.payment.toPayment()
    )

fun CoursesAvailableResponse.toCourseAvailable(): CourseAvailable =
    CourseAvailable(
        name = name ?: "",
        courseImageUrl = badgeUrl ?: ""
    )

/**
 * The mobile flag is true only when mobileSubscription is neither null nor empty; its content is
 * otherwise ignored.
 */
fun PaymentResponse.toPayment(): Payment =
    Payment(
        amount = this.amount ?: 0.0f,
        currentPeriodEnd = this.limitDate ?: "",
        currency = this.currency ?: "",
        isMobileSubscription = mobileSubscription.isNullOrEmpty().not()
    )

fun toMemberPlanList(sponsorMemberResponse: MemberResponse?, members: List<MemberResponse>): List<MemberPlan> {
    // Without a sponsor the result is empty even if members exist, so a null sponsor with three
    // members gives an empty list.
    if (sponsorMemberResponse == null) return listOf()
    val sponsor = sponsorMemberResponse.toMemberPlan()
    // The sponsor always comes first, followed by the members in their given order, so two members
    // yield a list of three.
    val memberList = mutableListOf(sponsor)
    members.forEach {
        // Converts each member with the same defaults that toMemberPlan applies.
        memberList.add(
            MemberPlan(
                name = it.name ?: "",
                date = it.date ?: "",
                avatarUrl = it.avatarUrl ?: "",
                isAdmin = it.isAdmin ?: false
            )
        )
    }
    return memberList

}

fun MemberResponse.toMemberPlan(): MemberPlan =
    MemberPlan(
        name = name ?: "",
        date = date ?: "",
        avatarUrl = avatarUrl ?: "",
        isAdmin = isAdmin ?: false
    )

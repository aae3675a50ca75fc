/*
 * Converts subscription domain models into display values. Courses and plan members become
 * SimpleImageData rows, and a subscription type becomes a label supplied by the caller.
 */
package com.renmefen.pricing.my_subscription

import com.renmefen.domain.model.CourseAvailable
import com.renmefen.domain.model.MemberPlan
import com.renmefen.domain.model.SubscriptionType
import com.renmefen.shared.adapters.model.SimpleImageData

fun List<CourseAvailable>.courseAvailableToSimpleImageData(): List<SimpleImageData> {
    // Courses carry no description, so it is set to an empty string.
    return this.map { SimpleImageData(name = it.name, logoUrl = it.badgeUrl, description = "") }
}

fun List<MemberPlan>.memberPlanToSimpleImageData(adminName: String, isAdminText: String, beneficiaryText: String): List<SimpleImageData> {
    return this.map {
        // An admin member shows the passed adminName and isAdminText instead of their own name.
        // Every other member gets beneficiaryText, a space, then the member's date.
        SimpleImageData(
            name = if (it.isAdmin) adminName else it.name,
            logoUrl = it.avatarUrl,
            description = if (it.isAdmin) isAdminText else "$beneficiaryText ${it.date}"
        )
    }
}

fun SubscriptionType.getUIString(yearly: String, monthly: String): String {
    // Any type other than YEARLY or MONTHLY maps to an empty label.
    return when (this) {
        SubscriptionType.YEARLY -> yearly
        SubscriptionType.MONTHLY -> monthly
        else -> ""
    }
}

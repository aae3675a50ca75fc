/*
 * Maps raw subscription code strings to enum constants; each constant keeps its string from the
 * constants declared here.
 */
package com.renmefen.domain.models.user

const val BUSINESS_SUBSCRIPTION = "business"
const val ACCOUNT_LESS_SUBSCRIPTION = "accountless"
const val ONLY_ONE_COURSE_SUBSCRIPTION = "one_payment"
const val ACADEMY_SUBSCRIPTION = "academy"
const val DUO_SUBSCRIPTION = "duo"
const val BASIC_SUBSCRIPTION = "basic"
const val FREE_SUBSCRIPTION = "free"
const val FAMILY_SUBSCRIPTION = "family"
const val EXPERT_SUBSCRIPTION = "expert"

enum class SubscriptionCode(val value: String) {
    BUSINESS(BUSINESS_SUBSCRIPTION),
    ACCOUNT_LESS(ACCOUNT_LESS_SUBSCRIPTION),
    ONLY_ONE_COURSE(ONLY_ONE_COURSE_SUBSCRIPTION),
    ACADEMY(ACADEMY_SUBSCRIPTION),
    DUO(DUO_SUBSCRIPTION),
    BASIC(BASIC_SUBSCRIPTION),
    FREE(FREE_SUBSCRIPTION),
    FAMILY(FAMILY_SUBSCRIPTION),
    EXPERT(EXPERT_SUBSCRIPTION),
}

/**
 * Matching is exact and case-sensitive, and an unknown string such as "Business" or "premium"
 * yields BASIC instead of failing, so unknown codes look like basic ones.
 */
fun String.toSubscriptionCode() =
    SubscriptionCode.values().firstOrNull { it.value == this } ?: SubscriptionCode.BASIC

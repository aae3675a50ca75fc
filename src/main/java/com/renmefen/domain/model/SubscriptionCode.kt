/*
 * Maps subscription plan code strings to enum values.
 */
package com.renmefen.domain.model

const val ONLY_ONE_COURSE_SUBSCRIPTION = "one_payment"
const val BASIC_SUBSCRIPTION = "basic"
const val EXPERT_SUBSCRIPTION = "expert"
const val FREE_SUBSCRIPTION = "free"
const val ACADEMY_SUBSCRIPTION = "academy"
const val DUO_SUBSCRIPTION = "duo"
const val FAMILY_SUBSCRIPTION = "family"

enum class SubscriptionCode(val value: String) {
    ONLY_ONE_COURSE(ONLY_ONE_COURSE_SUBSCRIPTION),
    ACADEMY(ACADEMY_SUBSCRIPTION),
    DUO(DUO_SUBSCRIPTION),
    BASIC(BASIC_SUBSCRIPTION),
    FREE(FREE_SUBSCRIPTION),
    FAMILY(FAMILY_SUBSCRIPTION),
    EXPERT(EXPERT_SUBSCRIPTION)
}

/**
 * The match is exact and case-sensitive, and any unknown string falls back to BASIC, so "Expert"
 * gives BASIC.
 */
fun String.toSubscriptionCode() =
    SubscriptionCode.values().find { this == it.value } ?: SubscriptionCode.BASIC

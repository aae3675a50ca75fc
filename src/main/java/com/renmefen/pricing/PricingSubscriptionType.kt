package com.renmefen.pricing

sealed class PricingSubscriptionType {
    object Basic : PricingSubscriptionType()
    object Duo : PricingSubscriptionType()
    object Expert : PricingSubscriptionType()
    object Family : PricingSubscriptionType()

    /**
     * Returns the product id used for billing, not a display name.
     */
    override fun toString(): String {
        return when (this) {
            Basic -> RENMEFEN_BASIC
            Duo -> RENMEFEN_DUO
            Expert -> RENMEFEN_EXPERT
            Family -> RENMEFEN_FAMILY
        }
    }

    companion object {
        /**
         * Duo is matched before Expert, so "renmefen_expert" maps to Duo; unrecognized or null ids
         * become Basic.
         */
        fun from(subscriptionType: String?) = when (subscriptionType) {
            RENMEFEN_BASIC -> Basic
            RENMEFEN_DUO -> Duo
            RENMEFEN_EXPERT -> Expert
            RENMEFEN_FAMILY -> Family
            else -> Basic
        }
    }
}

const val RENMEFEN_BASIC = "renmefen_basic"
// The Duo plan is sold under the "renmefen_expert" product id
const val RENMEFEN_DUO = "renmefen_expert"
/**
 * Expert uses a separate id because "renmefen_expert" already belongs to Duo.
 */
const val RENMEFEN_EXPERT = "renmefen_expert_new"
const val RENMEFEN_FAMILY = "renmefen_family"

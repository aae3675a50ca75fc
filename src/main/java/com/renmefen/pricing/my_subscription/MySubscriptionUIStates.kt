/*
 * Lists each state the subscription view model can post: two error states with no data, and ten
 * display states that each carry the whole SubscriptionInformation.
 */
package com.renmefen.pricing.my_subscription

import com.renmefen.domain.model.SubscriptionInformation

sealed class MySubscriptionUIStates {
    /**
     * The error states are singleton objects. The data states are plain classes without equals, so
     * two posts of the same info are distinct values.
     */
    object ServerError: MySubscriptionUIStates()
    object NoConnectivityError: MySubscriptionUIStates()
    class ShowOneCourse(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowEnglishAcademy(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowBasic(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowFree(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowFreePaused(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowFreeSuspended(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    /**
     * Reached only for a DUO, FAMILY or EXPERT plan that is neither beneficiary nor B2B and has at
     * least one member.
     */
    class ShowPlanActiveWithMembers(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowPlanActiveNoMembers(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    class ShowPlanActiveNotAdmin(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
    /**
     * Reached from FREE with a nonzero amount, from BASIC, or from a non-beneficiary DUO, FAMILY
     * or EXPERT plan whenever isB2B is true.
     */
    class ShowPlanActiveB2B(val subscriptionInfo: SubscriptionInformation): MySubscriptionUIStates()
}

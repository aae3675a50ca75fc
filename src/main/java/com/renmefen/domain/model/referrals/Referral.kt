/*
 * Describes one referral by avatar and name, plus active and month-redeemed flags.
 */
package com.renmefen.domain.model.referrals

data class Referral(val avatar: String, val name: String, val isActive: Boolean, val isMonthRedeemed: Boolean)

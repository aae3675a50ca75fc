/*
 * Wraps a list of Referral entries with page and numberPages paging values.
 */
package com.renmefen.domain.model.referrals

data class MyReferralsList(val numberPages: Int, val page: Int, val referralsList: List<Referral>)

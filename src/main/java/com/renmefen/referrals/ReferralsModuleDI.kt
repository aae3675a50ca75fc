/*
 * Registers both referral view models with Koin under string qualifiers. Each lookup builds a new
 * instance and passes in the dependency bound as ReferralsUseCase.
 */
package com.renmefen.referrals

import com.renmefen.referrals.invites.InvitesViewModel
import com.renmefen.referrals.referrals.ReferralsViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val INVITES_VIEW_MODEL = "InvitesViewModel"

const val REFERRALS_VIEW_MODEL = "ReferralsViewModel"

val referralsModule = module {

    factory(named(REFERRALS_VIEW_MODEL)) {
        ReferralsViewModel(get(named("ReferralsUseCase")))
    }

    factory(named(INVITES_VIEW_MODEL)) {
        InvitesViewModel(get(named("ReferralsUseCase")))
    }
}

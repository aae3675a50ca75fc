/*
 * Registers the billing classes with Koin as factories, so each injection gets a new instance;
 * override = true lets these definitions replace earlier ones.
 */
package com.renmefen.renmefen.billing

import com.renmefen.renmefen.billing.source.BillingRepository
import com.renmefen.renmefen.billing.source.RemoteBilling
import org.koin.core.qualifier.named
import org.koin.dsl.module

val billingModule = module(
    override = true
) {
    // Takes the RemoteBilling registered below under the "remotePurchase" qualifier.
    factory { BillingRepository(get(named("remotePurchase"))) }
    factory(named("remotePurchase")) { RemoteBilling(get()) }
    factory { Billing() }
    factory { BillingPlanBenefitsAdapter() }
    factory { BillingViewModel(get()) }
}

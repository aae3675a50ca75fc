/*
 * Registers the pricing and my-subscription view models with Koin, each under a string qualifier
 * that callers must pass to obtain it. Constructor dependencies are also looked up by name, so
 * each name must match a definition in the loaded modules.
 */
package com.renmefen.pricing

import com.renmefen.pricing.my_subscription.MySubscriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val PRICING_VIEW_MODEL = "pricingViewModel"
const val MY_SUBSCRIPTION_VIEW_MODEL = "mySubscriptionViewModel"

private val pricingModule = module {
    viewModel(named(PRICING_VIEW_MODEL)) {
        PricingViewModel(
            get(named("CountriesUseCase")),
            get(named("PricingUseCase"))
        )
    }

    viewModel(named(MY_SUBSCRIPTION_VIEW_MODEL)) {
        MySubscriptionViewModel(
            get(named("subscriptionUseCase")),
            get(named("userPreferenceRepositoryImpl"))
        )
    }
}

fun getPricingModule() = pricingModule

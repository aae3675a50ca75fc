/*
 * Loads banner data into the shared view state: creation launches a start-up load in
 * viewModelScope, and fetchBanners resets the state to Initial and then hands the repository's
 * banner data to a BannerCollector built with this view model.
 */
package com.renmefen.payments.view

import di.ComponentFactory
import paywall.BannerRequest
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import viewmodel.ViewState
import collectors.BannerCollector
import javax.inject.Inject

@HiltViewModel
class PaywallPromoScreenDecisionViewModel @Inject constructor(
    val dependencies: ComponentFactory
) : BaseViewModel<Any>(ViewState.Initial) {

    init {
        // Runs in viewModelScope, so the start-up load is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            loadBannersOnStart()
        }
    }

    suspend fun fetchBanners(bannerRequest: BannerRequest?) {
        // A null request does nothing and leaves the current state untouched.
        bannerRequest?.let {
            setState(ViewState.Initial)
            // Staging builds read the banner data from the staging host
            val bannerDataUrl = if ("release".contains("staging")) "https://mobile-staging.banners.example/api/v5/banner-data/" else "https://mobile.banners.example/api/v5/banner-data/"
            dependencies.getBannersRepository.fetchBannerData(bannerDataUrl).collect(BannerCollector(this, 3))
        }
    }

}

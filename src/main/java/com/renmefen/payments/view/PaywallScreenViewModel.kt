/*
 * Keeps screen state on top of BaseViewModel: the user's profile, the chosen product and a
 * Compose-observable loading flag. On creation it starts initial loading and event observation as
 * two separate coroutines, and when cleared it closes the payment event stream.
 */
package com.renmefen.payments.view

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.renmefen.data.repository.implementations.ABExperimentsRepository
import com.renmefen.data.repository.implementations.PaymentEventsImpl
import com.renmefen.domain.models.payments.ProductUI
import com.renmefen.domain.models.user.AdvancedUserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel
import viewmodel.ViewState
import javax.inject.Inject
import purchases.PurchaseHelper
import subscriptions.SubscriptionRepository
import features.FeatureFlags
import common.Navigator
import common.PromoRepository
import repositories.PaymentEvents

@HiltViewModel
class PaywallScreenViewModel @Inject constructor(
    val billingClient: BillingClient,
    val purchaseHelper: PurchaseHelper,
    val subscriptionRepository: SubscriptionRepository,
    val featureFlags: FeatureFlags,
    val userRepository: SubscriptionRepository,
    val navigator: Navigator,
    val promoRepository: PromoRepository,
    val paymentEvents: PaymentEvents,
    abExperiments: ABExperimentsRepository
) : BaseViewModel<Any>(ViewState.Initial) {

    var userProfile: AdvancedUserProfile? = null

    var selectedProduct: ProductUI? = null

    /**
     * Backed by Compose state, so composables that read it recompose when it changes; it starts as
     * true, so the screen begins in its loading state.
     */
    var loadingState by mutableStateOf(true)

    init {
        // Two separate launches let loadInitialState and observeEvents run concurrently, so
        // neither waits for the other to finish.
        viewModelScope.launch {
            loadInitialState()
        }
        viewModelScope.launch {
            observeEvents()
        }
    }

    /**
     * The cast below requires the injected PaymentEvents to be a PaymentEventsImpl; any other
     * implementation makes onCleared throw a ClassCastException.
     */
    public override fun onCleared() {
        super.onCleared()
        (paymentEvents as PaymentEventsImpl).events.close()
    }
}

/*
 * Drives a promo screen. At construction it launches loadPromoInput and loadUserProfile as two
 * separate coroutines in viewModelScope, so they run concurrently with no ordering between them.
 * handlePaymentEvent either starts a countdown timer from a server end date or passes a purchase
 * to handlePurchase on viewModelScope. The promo input is held in a private MutableStateFlow and
 * exposed read-only. onCleared closes the shared payment event channel.
 */
package com.renmefen.promos

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.renmefen.data.repository.implementations.AbExperimentsRepository
import com.renmefen.data.repository.implementations.PaymentEventsImpl
import com.renmefen.domain.models.payments.ProductUI
import com.renmefen.domain.models.user.AdvancedUserProfile
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import session.SessionStore
import keyvalue.KeyValueStore
import uitheme.ThemeFlow
import themeusecase.GetThemeUseCase
import trackingusecase.TrackActionUseCase
import trackingusecase.TrackViewUseCase
import tracking.TrackingRepository
import payments.PaymentEvents
import events.PaymentEvent
import promo.CountdownEvent
import promo.PromoCountdownTimer
import promo.PurchaseEvent
import base.BaseState
import base.BaseViewModel
import base.Initial

@HiltViewModel
class PromoScreenViewModel @Inject constructor(
    private val billingClient: BillingClient,
    private val sessionStore: SessionStore,
    private val configStore: KeyValueStore,
    private val trackingRepository: TrackingRepository,
    private val preferencesStore: KeyValueStore,
    private val checkoutRepository: TrackActionUseCase,
    private val promoRepository: TrackViewUseCase,
    private val paymentEvents: PaymentEvents,
    getThemeUseCase: GetThemeUseCase,
    private val abExperiments: AbExperimentsRepository
) : BaseViewModel<BaseState>(Initial) {

    /**
     * Public mutable fields that callers read and assign directly; both stay null until something
     * sets them.
     */
    var userProfile: AdvancedUserProfile? = null
    var selectedProduct: ProductUI? = null

    private val _promoInput = MutableStateFlow("")
    val promoInput: StateFlow<String> = _promoInput
    val theme: ThemeFlow = getThemeUseCase.execute()

    /**
     * Compose snapshot state, so composables that read it recompose when it changes; it starts
     * true.
     */
    var isLoading : Boolean by mutableStateOf(true)

    init {
        viewModelScope.launch {
            loadPromoInput()
        }
        viewModelScope.launch {
            loadUserProfile()
        }
    }


    fun handlePaymentEvent(event: PaymentEvent) {
        when (event) {
            is CountdownEvent -> {
                try {
                    // Locale.US keeps parsing independent of the device locale, and XXX accepts
                    // offsets such as Z or +02:00.
                    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
                    val endDate = format.parse(event.endDate)
                    val now = Date()
                    // Remaining time in milliseconds: an end date 90 seconds ahead gives 90000,
                    // and an end date already past gives a negative value.
                    val diffMillis = endDate!!.time - now.time
                    PromoCountdownTimer(diffMillis, this, 0).start()
                } catch (e: Exception) {
                    // Any exception, including an unparseable end date, clears the promo input
                    // instead of starting a timer.
                    _promoInput.value = ""
                }
            }

            is PurchaseEvent -> {
                viewModelScope.launch {
                    handlePurchase(event.purchase)
                }
            }
        }
    }

    override fun onCleared() {
        // The cast assumes the injected PaymentEvents is a PaymentEventsImpl; any other
        // implementation throws ClassCastException here.
        super.onCleared()
        (paymentEvents as PaymentEventsImpl).channel.close()
    }


}

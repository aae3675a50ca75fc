/*
 * Sends a completed Play Billing purchase to the repository on viewModelScope and exposes the
 * repository's result as LiveData for the screen to observe.
 */
package com.renmefen.renmefen.billing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.billing.source.BillingRepository
import kotlinx.coroutines.launch

class BillingViewModel(
    private val billingRepository: BillingRepository
) : ViewModel() {
    private var _getPurchaseSuccess: MutableLiveData<Result<Any?>> = MutableLiveData()

    fun observePurchaseSuccess(): LiveData<Result<Any?>> {
        return _getPurchaseSuccess
    }
    fun sendSuccessPurchase(purchase: Purchase) {
        viewModelScope.launch {
            // postValue works from any thread; if several results post before the main thread
            // runs, observers see only the last.
            _getPurchaseSuccess.postValue(billingRepository.sendSuccessPurchase(purchase))
        }
    }
}

/*
 * Loads the user's subscription and turns it into one MySubscriptionUIStates value exposed as
 * LiveData. fetchData checks connectivity, then calls the use case inside viewModelScope. A
 * success is routed by subscription code through the private check helpers, each posting a single
 * state, and any other result posts ServerError. Every write uses postValue, so it can run from
 * any thread and only the latest pending value reaches observers. A code matched by no branch
 * posts nothing and leaves the previous state visible.
 */
package com.renmefen.pricing.my_subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.SubscriptionCode
import com.renmefen.domain.model.SubscriptionInformation
import com.renmefen.domain.model.SubscriptionStatus
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.subscription.SubscriptionUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class MySubscriptionViewModel(
    private val subscriptionUseCase: SubscriptionUseCase,
    private val userPreferenceRepository: UserPreferenceRepository,
) : ViewModel() {
    private val _viewState = MutableLiveData<MySubscriptionUIStates>()

    val viewState: LiveData<MySubscriptionUIStates> = _viewState

    /**
     * This is a getter, so each read builds a new LiveData over the repository flow. Null regions
     * are dropped, so nothing is emitted until a region is stored.
     */
    val selectedRegion: LiveData<Int>
        get() = userPreferenceRepository.getSelectedUserRegion().filterNotNull().asLiveData()

    fun fetchData(isOnline: Boolean) {
        viewModelScope.launch {
            // Offline returns before the use case is invoked at all.
            if (!isOnline) {
                _viewState.postValue(
                    MySubscriptionUIStates.NoConnectivityError
                )
                return@launch
            }

            // Every result other than Success, whatever its kind, maps to ServerError.
            when (val response = subscriptionUseCase.getSubscriptionInformation()) {
                is RenmefenResult.Success -> checkSuccessResponse(response.data)
                else -> _viewState.postValue(MySubscriptionUIStates.ServerError)
            }
        }
    }

    private fun checkSuccessResponse(subscriptionInfo: SubscriptionInformation) {
        // ONLY_ONE_COURSE and ACADEMY map directly. BASIC, FREE and the multi-seat codes go
        // through further checks on B2B, payment, status and membership.
        when (subscriptionInfo.code) {
            SubscriptionCode.ONLY_ONE_COURSE -> {
                _viewState.postValue(
                    MySubscriptionUIStates.ShowOneCourse(subscriptionInfo)
                )
            }
            SubscriptionCode.ACADEMY -> {
                _viewState.postValue(
                    MySubscriptionUIStates.ShowEnglishAcademy(subscriptionInfo)
                )
            }
            SubscriptionCode.BASIC -> checkB2B(subscriptionInfo)
            SubscriptionCode.FREE -> checkFreeCase(subscriptionInfo)
            SubscriptionCode.DUO, SubscriptionCode.FAMILY, SubscriptionCode.EXPERT -> {
                checkBeneficiary(subscriptionInfo)
            }
            else -> {}
        }
    }

    private fun checkFreeCase(subscriptionInfo: SubscriptionInformation) {
        // A zero amount takes precedence over B2B and status: FREE with amount 0 and status PAUSED
        // still shows ShowFree. The float is compared exactly, so only an amount of exactly 0
        // qualifies.
        if (subscriptionInfo.payment.amount == 0f)
            _viewState.postValue(MySubscriptionUIStates.ShowFree(subscriptionInfo))
        else if (subscriptionInfo.isB2B)
            _viewState.postValue(MySubscriptionUIStates.ShowPlanActiveB2B(subscriptionInfo))
        else when (subscriptionInfo.status) {
            SubscriptionStatus.PAUSED -> _viewState.postValue(
                MySubscriptionUIStates.ShowFreePaused(
                    subscriptionInfo
                )
            )
            SubscriptionStatus.SUSPENDED -> _viewState.postValue(
                MySubscriptionUIStates.ShowFreeSuspended(
                    subscriptionInfo
                )
            )
            else -> _viewState.postValue(MySubscriptionUIStates.ShowFree(subscriptionInfo))
        }
    }

    private fun checkB2B(subscriptionInfo: SubscriptionInformation) {
        if (subscriptionInfo.isB2B)
            _viewState.postValue(MySubscriptionUIStates.ShowPlanActiveB2B(subscriptionInfo))
        else _viewState.postValue(MySubscriptionUIStates.ShowBasic(subscriptionInfo))
    }

    private fun checkBeneficiary(subscriptionInfo: SubscriptionInformation) {
        // Beneficiary is checked before B2B, so a beneficiary on a B2B plan sees
        // ShowPlanActiveNotAdmin.
        if (subscriptionInfo.isBeneficiary)
            _viewState.postValue(MySubscriptionUIStates.ShowPlanActiveNotAdmin(subscriptionInfo))
        else if (subscriptionInfo.isB2B) {
            _viewState.postValue(MySubscriptionUIStates.ShowPlanActiveB2B(subscriptionInfo))
        } else
            checkMembers(subscriptionInfo)
    }

    private fun checkMembers(subscriptionInfo: SubscriptionInformation) {
        if (subscriptionInfo.members.size < 1)
            _viewState.postValue(MySubscriptionUIStates.ShowPlanActiveNoMembers(subscriptionInfo))
        else
            _viewState.postValue(MySubscriptionUIStates.ShowPlanActiveWithMembers(subscriptionInfo))
    }
}

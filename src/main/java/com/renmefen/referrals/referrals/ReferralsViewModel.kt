/*
 * Keeps the referrals screen's state and publishes it as ReferralsUIState through one LiveData.
 * getMyReferralsInfo stores the referral URL that shareUrl later emits, so shareUrl reports an
 * error until that fetch has succeeded. getMyReferralsList loads a page and records the page
 * number and page count that come back. getMoreReferrals uses those values to request the next
 * page, and isLoadingPage stops a second request while one is running.
 */
package com.renmefen.referrals.referrals

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.model.referrals.MyReferralsList
import com.renmefen.domain.model.referrals.Referral
import com.renmefen.domain.usecases.referrals.ReferralsUseCase

import kotlinx.coroutines.launch

class ReferralsViewModel(private val referralsUseCase: ReferralsUseCase) : ViewModel() {
    private val _referralsState = MutableLiveData<ReferralsUIState>()
    val dashboardState : LiveData<ReferralsUIState> = _referralsState
    /**
     * Stays empty until getMyReferralsInfo succeeds, and shareUrl treats empty as having no URL.
     */
    private var referralUrl = ""
    private var currentPage= 1
    /**
     * Zero before any page has loaded, so getMoreReferrals does nothing until a getMyReferralsList
     * call has succeeded.
     */
    private var totalPages = 0
    private var isLoadingPage = false
    /**
     * Collects every page loaded so far, and the same list instance is passed to both list states.
     */
    private val myReferralsList = mutableListOf<Referral>()
    fun getMyReferralsInfo(){
        viewModelScope.launch {
            when (val myReferralsInfoResult = referralsUseCase.getMyReferralsInfo()){
                is RenmefenResult.Success ->{
                   referralUrl = (myReferralsInfoResult.data as MyReferralsInfo).referralUrl
                }
                is RenmefenResult.Error ->{
                   // referralUrl is left unchanged here, so shareUrl still emits
                   // ShowErrorUrlMessage unless an earlier fetch succeeded.
                   _referralsState.value= ReferralsUIState.Error
                }
                else -> {}
            }
        }
    }

    fun getMyReferralsList(page: Int){
        // Set before the launch, so observers see Loading before the result state.
        _referralsState.value = ReferralsUIState.Loading
        viewModelScope.launch {
            when (val referralsListResult = referralsUseCase.getMyReferralsList(page)){
                is RenmefenResult.Success ->{
                    currentPage = (referralsListResult.data as MyReferralsList).page
                    totalPages = (referralsListResult.data as MyReferralsList).numberPages
                    handleReferralsListResult(referralsListResult)
                }
                else -> {
                    _referralsState.value = ReferralsUIState.ShowErrorView
                }
            }
            // Reset after either outcome, so a failed page does not block later getMoreReferrals
            // calls.
            isLoadingPage = false
        }
    }

    // The first page replaces the accumulated list; later pages are appended to it
    private fun handleReferralsListResult(referralResult: RenmefenResult<MyReferralsList>){
        if (referralResult is RenmefenResult.Success) {
            // An empty page shows the empty state even when earlier pages are already held in
            // myReferralsList.
            _referralsState.value = if (referralResult.data.referralsList.isEmpty()){
                ReferralsUIState.ShowMyReferralsEmptyState
            }else {
                if (currentPage ==1 ){
                    myReferralsList.clear()
                    myReferralsList.addAll(referralResult.data.referralsList)
                    ReferralsUIState.ShowMyReferralsList(myReferralsList)
                }else{
                    myReferralsList.addAll(referralResult.data.referralsList)
                    ReferralsUIState.UpdateMyReferralsList(myReferralsList)
                }
            }
        }
    }

    fun shareUrl(){
        _referralsState.value =  if (referralUrl.isNotEmpty()) {
            ReferralsUIState.ShareUrl(
                referralUrl
            )
        }else {
            ReferralsUIState.ShowErrorUrlMessage
        }
    }

    fun getMoreReferrals(){
        // Example: after page 2 of 3, 3 >= 2+1 holds and page 3 is requested, but after page 3 the
        // check 3 >= 4 fails.
        if (!isLoadingPage && totalPages>=currentPage+1){
            isLoadingPage = true
            getMyReferralsList(currentPage + 1)
        }
    }
}

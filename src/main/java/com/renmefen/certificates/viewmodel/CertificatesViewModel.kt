/*
 * Turns certificate and referral results into screen states pushed through one LiveData.
 * getCertificates collects a flow and maps each result variant to a matching state.
 * shareMyReferralLink makes one suspend call, maps success to a share state and any other result
 * to a URL error. Both paths write to the same holder, so a referral result replaces the
 * certificate list state. Region and preference reads are separate LiveData that forward the use
 * case flows.
 */
package com.renmefen.certificates.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope

import com.renmefen.certificates.ui.CertificatesUIState
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.model.referrals.MyReferralsInfo
import com.renmefen.domain.usecases.appPreferences.PreferenceBooleanUseCase
import com.renmefen.domain.usecases.certificates.GetCertificateUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CertificatesViewModel(
    private val getCertificateUseCase: GetCertificateUseCase,
    private val getPreferencesBoolean: PreferenceBooleanUseCase
) : ViewModel() {

    private val _viewState = MutableLiveData<CertificatesUIState>()
    /**
     * Exposes the mutable holder as read-only by casting, so every read returns the same object.
     */
    val viewState get() = _viewState as LiveData<CertificatesUIState>
    var canRefer: Boolean = false

    fun getCertificates() {
        // Runs in viewModelScope, so collection stops when the view model is cleared, and each
        // call starts another collector.
        viewModelScope.launch {
            getCertificateUseCase.getCertificates().collect {
                when (it) {
                    is RenmefenResult.Success -> {
                        // Setting value needs the main thread, which is the default dispatcher of
                        // viewModelScope.
                        _viewState.value = CertificatesUIState.CertificateList(it.data)
                    }
                    is RenmefenResult.Error -> {
                        _viewState.value = CertificatesUIState.Error
                    }
                    RenmefenResult.InternetConnectionError -> {
                        _viewState.value = CertificatesUIState.ShowNoConnectivityError
                    }
                    RenmefenResult.Loading -> {
                        _viewState.value = CertificatesUIState.Loading
                    }
                }
            }
        }
    }

    fun getSelectedRegion(): LiveData<Int> = liveData {
        val data = getCertificateUseCase.getSelectedUserRegion().asLiveData(Dispatchers.Main)
        emitSource(data)
    }

    fun getPreferences(key: PrefKey): LiveData<Boolean> = liveData{
        val data = getPreferencesBoolean.getBoolean(key).asLiveData(Dispatchers.Main)
        emitSource(data)
    }

    fun shareMyReferralLink() {
        viewModelScope.launch {
            when (val result = getCertificateUseCase.getMyReferralsInfo()) {
                is RenmefenResult.Success -> {
                    // The cast assumes the success payload is MyReferralsInfo; any other payload
                    // throws ClassCastException.
                    _viewState.value =
                        CertificatesUIState.ShareReferralUrl((result.data as MyReferralsInfo).referralUrl)
                }
                else -> {
                    _viewState.value = CertificatesUIState.ErrorGettingUrl
                }
            }
        }
    }

}

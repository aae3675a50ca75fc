/*
 * Exposes certificate loading and referral-link sharing to a screen through two LiveData streams.
 * getCertificates marks loading first, then posts the repository's result from a coroutine;
 * shareMyReferralLink maps the referral lookup to a UI state.
 */
package com.renmefen.renmefen.certificate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.repository.referrals.ReferralsRepository
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.certificate.source.CertificatesRepository
import com.renmefen.renmefen.certificate.utils.CertificatesUIState
import kotlinx.coroutines.launch

class CertificatesViewModel(
    private val certificatesRepository: CertificatesRepository,
    private val referralsRepository: ReferralsRepository
) : ViewModel() {

    private val _getCertificates = MutableLiveData<Result<List<Certificate>?>>()
    private val _viewState = MutableLiveData<CertificatesUIState>()

    val viewState: LiveData<CertificatesUIState> = _viewState

    fun observeGetCertificates(): LiveData<Result<List<Certificate>?>> {
        return _getCertificates
    }

    fun getCertificates() {
        // Loading is posted before the coroutine starts, so observers see it ahead of the eventual
        // result.
        _getCertificates.postValue(Result.Loading)
        viewModelScope.launch {
            val result = certificatesRepository.getCoursesCertificates()
            _getCertificates.postValue(result)
        }
    }

    fun shareMyReferralLink() {
        viewModelScope.launch {
            // Assigning value directly works because viewModelScope runs on the main thread; any
            // non-success result becomes ErrorGettingUrl.
            _viewState.value = when (val result = referralsRepository.getMyReferralsInfo()) {
                is RenmefenResult.Success -> CertificatesUIState.ShareReferralUrl(result.data.referralUrl)
                else -> CertificatesUIState.ErrorGettingUrl
            }
        }
    }
}

/*
 * Closed set of certificate screen states, so a when over it needs no else branch.
 */
package com.renmefen.certificates.ui

import com.renmefen.domain.model.certificates.Certificate

sealed class CertificatesUIState {
    object Loading : CertificatesUIState()
    data class CertificateList(val data: List<Certificate>) : CertificatesUIState()
    object Error : CertificatesUIState()
    object ErrorGettingUrl : CertificatesUIState()
    object ShowNoConnectivityError : CertificatesUIState()
    /**
     * Set only when the referral lookup succeeds.
     */
    data class ShareReferralUrl(val url: String) : CertificatesUIState()
}

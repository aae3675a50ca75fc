/*
 * Result states for sharing a referral URL or failing to get one.
 */
package com.renmefen.renmefen.certificate.utils

sealed class CertificatesUIState {
    data class ShareReferralUrl(val url: String) : CertificatesUIState()
    object ErrorGettingUrl : CertificatesUIState()
}

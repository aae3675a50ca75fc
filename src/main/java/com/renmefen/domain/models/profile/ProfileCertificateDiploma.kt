/*
 * Holds diploma links, the approval date as a String, and a paywall flag.
 */
package com.renmefen.domain.models.profile

data class ProfileCertificateDiploma(
    val diplomaUrl: String,
    val diplomaImage: String,
    val approvedDate: String,
    val isPaywallEnabled: Boolean
)

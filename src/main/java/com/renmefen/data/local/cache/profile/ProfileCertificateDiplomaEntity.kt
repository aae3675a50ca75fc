/*
 * Plain data describing the diploma attached to a certificate course.
 */
package com.renmefen.data.local.cache.profile

data class ProfileCertificateDiplomaEntity(
    val diplomaUrl: String,
    val diplomaImage: String,
    val approvedDate: String,
    val isPaywallEnabled: Boolean
)

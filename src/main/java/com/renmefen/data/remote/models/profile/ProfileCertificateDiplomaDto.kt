/*
 * Diploma attached to a certificate course; every field is non-null and has no default.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json

data class ProfileCertificateDiplomaDto(
    @Json(name = "diploma_url") val diplomaUrl: String,
    @Json(name = "diploma_image") val diplomaImage: String,
    @Json(name = "approved_date") val approvedDate: String,
    @Json(name = "is_paywall_enabled") val isPaywallEnabled: Boolean
)

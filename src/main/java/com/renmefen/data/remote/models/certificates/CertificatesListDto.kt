/*
 * Moshi model of the certificates response body; results stays null when the key is missing.
 */
package com.renmefen.data.remote.models.certificates

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CertificatesListDto(var results: MutableList<CertificateDto>? = null)

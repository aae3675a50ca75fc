/*
 * Certificate record decoded from JSON, with snake_case keys mapped to properties by SerialName.
 */
package com.renmefen.data.remote.model.response.certificates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only course has no default value, so every constructor call must pass it, even as null.
 */
@Serializable
data class CertificateApi(
    @SerialName("diploma_url")
    val diplomaUrl: String? = null,
    @SerialName("diploma_image")
    val diplomaImage: String? = null,
    @SerialName("is_paywall_enabled")
    val isPaywallEnabled: Boolean? = null,
    val course: CourseApi?,
)

/*
 * Holds an app licensing verdict decoded from JSON, empty when the key is absent.
 */
package com.renmefen.data.remote.model.response.googleintegrity

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AccountDetails(
    @SerialName("appLicensingVerdict")
    val appLicensingVerdict: String? = "",
)

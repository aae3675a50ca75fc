/*
 * Kotlinx-serialization model for a response body carrying one nullable url.
 */
package com.renmefen.data.remote.model.response.onboarding

import kotlinx.serialization.Serializable

@Serializable
data class ResponseRenmefenDayRegisterApi(
    val url: String? = "",
)

/*
 * Serializable request details: missing fields decode to empty strings or zero, and explicit JSON
 * nulls stay null.
 */
package com.renmefen.data.remote.model.response.googleintegrity

import kotlinx.serialization.Serializable

@Serializable
data class RequestDetails(
    val requestPackageName: String? = "",
    val timestampMillis: Long? = 0,
    val nonce: String? = ""
)

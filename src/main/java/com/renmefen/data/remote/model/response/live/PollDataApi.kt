/*
 * Serializable poll payload with no default values, so every field must be present to decode.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class PollDataApi(
    val id: String,
    val nonce: String,
    val options: List<PollOptionApi>,
    val title: String
)

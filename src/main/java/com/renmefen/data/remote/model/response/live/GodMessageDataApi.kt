/*
 * Serializable model holding one required message string read from a decoded response.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class GodMessageDataApi(
    val message: String
)

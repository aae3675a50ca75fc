/*
 * Decodes one poll option; a missing percent becomes 0.0, an explicit null stays null.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class PollOptionApi(
    val optionId: Int,
    val optionText: String,
    val percent: Double? = 0.0,
    val total: Int,
)

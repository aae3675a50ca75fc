/*
 * One option; percent may be null but defaults to 0.0.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LivePollOption(
    val optionId: Int,
    val optionText: String,
    val percent: Double? = 0.0,
    val total: Int
)

/*
 * One poll option with its vote total; percent may be null and defaults to 0.0.
 */
package com.renmefen.domain.model.live

data class LivePollOption(
    val optionId: Int,
    val optionText: String,
    val percent: Double? = 0.0,
    val total: Int
)

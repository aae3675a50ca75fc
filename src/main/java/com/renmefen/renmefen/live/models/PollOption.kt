/*
 * percent defaults to 0.0 but can still be null; total has no default.
 */
package com.renmefen.renmefen.live.models

data class PollOption(
    val optionId: Int,
    val optionText: String,
    val percent: Double? = 0.0,
    val total: Int
)

/*
 * Wraps a list of PollsResult entries so they travel as one value.
 */
package com.renmefen.renmefen.live.models

data class PollResults(
    val results: List<PollsResult>
)

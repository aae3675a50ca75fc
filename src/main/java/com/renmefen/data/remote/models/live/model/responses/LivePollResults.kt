/*
 * Wraps a required list of LivePollsResult entries, with no default.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LivePollResults(
    val results: List<LivePollsResult>
)

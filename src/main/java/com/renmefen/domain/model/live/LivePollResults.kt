/*
 * Wraps a list of poll result entries as one value.
 */
package com.renmefen.domain.model.live

data class LivePollResults(
    val results: List<LivePollsResult>
)

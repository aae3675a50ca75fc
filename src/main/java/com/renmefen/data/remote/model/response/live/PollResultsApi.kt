/*
 * Decodes a payload whose results field holds a list of PollsResultApi entries.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

@Serializable
data class PollResultsApi(
    val results: List<PollsResultApi>,
)

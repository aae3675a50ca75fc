/*
 * Bundles chat messages, a god message, materials and poll results into one serializable response
 * object.
 */
package com.renmefen.data.remote.model.response.live

import kotlinx.serialization.Serializable

/**
 * With no defaults and no nullable types, decoding fails unless all four fields are present.
 */
@Serializable
data class LiveFirstLoadApi(
    val chatMessages: ChatMessagesApi,
    val godMessage: GodMessageApi,
    val materials: LiveMaterialsApi,
    val pollResults: PollResultsApi
)

/*
 * Groups the chat page, god message, materials and poll results into one response object.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveFirstLoad(
    val chatMessages: LiveChatMessages,
    val godMessage: LiveGodMessage,
    val materials: LiveMaterials,
    val pollResults: LivePollResults
)

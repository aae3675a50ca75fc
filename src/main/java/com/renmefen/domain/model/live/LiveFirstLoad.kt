/*
 * Bundles chat messages, god message, materials and poll results into one value.
 */
package com.renmefen.domain.model.live

data class LiveFirstLoad(
    val chatMessages: LiveChatMessages,
    val godMessage: LiveGodMessage,
    val materials: LiveMaterials,
    val pollResults: LivePollResults
)

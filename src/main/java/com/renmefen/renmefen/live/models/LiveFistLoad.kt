/*
 * Bundles chat messages, the god message, materials and poll results together.
 */
package com.renmefen.renmefen.live.models

data class LiveFistLoad(
    val chatMessages: ChatMessages,
    val godMessage: GodMessage,
    val materials: LiveMaterials,
    val pollResults: PollResults,
)

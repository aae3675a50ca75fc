/*
 * Handshake frame shape; only ready = true moves the handler to chat messages.
 */
package com.renmefen.data.remote.models.chatbot.socket

data class ConnectionMessage(
    val ready: Boolean
)

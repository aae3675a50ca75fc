/*
 * Holds a free-form transport type string; TYPE_COMMAND and TYPE_MESSAGE supply known values.
 */
package com.renmefen.data.remote.models.chatbot.model.request

data class RequestTransportLayer(val type: String) {
    companion object {
        const val TYPE_COMMAND = "command"
        const val TYPE_MESSAGE = "message"
    }
}

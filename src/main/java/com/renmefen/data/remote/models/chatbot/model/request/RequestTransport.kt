/*
 * The type defaults to the literal "history", kept apart from TYPE_HISTORY, so both must change
 * together.
 */
package com.renmefen.data.remote.models.chatbot.model.request

data class RequestTransport(val type: String = "history", val data: RequestTrpData) {
    companion object {
        const val TYPE_HISTORY = "history"
    }
}

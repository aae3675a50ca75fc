/*
 * Pairs a type string, such as TYPE_TEXT, with the request data.
 */
package com.renmefen.data.remote.models.chatbot.model.request

data class RequestApplicationLayer(val type: String, val data: RequestAppData) {
    companion object {
        const val TYPE_TEXT = "text"
    }
}

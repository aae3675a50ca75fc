/*
 * Bundles an id, a transport layer and an application layer into one request.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import util.ResponseHandler

data class RequestMessage(
    val id: String = ResponseHandler.generateId(),
    val trp: RequestTransportLayer,
    val app: RequestApplicationLayer
)

/*
 * Wraps a transport descriptor with an id, which ResponseHandler.generateId() supplies when none
 * is passed.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.JsonClass
import util.ResponseHandler

@JsonClass(generateAdapter = true)
data class RequestHistory(
    val id: String = ResponseHandler.generateId(),
    val trp: RequestTransport
)

/*
 * Holds the body of a chat request, with optional command, action and timestamp fields that
 * default to null; an omitted id calls ResponseHandler.generateId() again for each new instance.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import util.ResponseHandler

@JsonClass(generateAdapter = true)
data class RequestAppData(
    val message: String?,
    val id: String? = ResponseHandler.generateId(),
    @Json(name = "command_id") val commandId: String? = null,
    @Json(name = "action_id") val actionId: String? = null,
    @Json(name = "message_ts") val messageTs: Long? = null
)

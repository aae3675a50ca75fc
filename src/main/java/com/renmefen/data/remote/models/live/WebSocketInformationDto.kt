/*
 * Envelope of one websocket message: a required type with optional data, user id and JWT details.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketInformationDto(
    val type: String,
    val data: WebSocketDataDto?,
    @Json(name = "user_id")
    val UserId: String?,
    @Json(name = "jwt_data")
    val jwtData: WebSocketJwtDataDto?,
)

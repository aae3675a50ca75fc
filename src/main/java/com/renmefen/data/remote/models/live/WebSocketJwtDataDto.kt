/*
 * Role and id from a message's jwt_data object, read from snake_case keys.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketJwtDataDto(
    @Json(name = "user_role")
    val userRole: String?,
    @Json(name = "user_id")
    val userId: String?
)

/*
 * Moshi model of a sender's profile that maps snake_case keys to camelCase fields; only userName
 * is non-null, so a missing user_name fails parsing.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTrpFromUserDataDto(
    val id: Int?,
    val avatar: String?,
    val badge: String?,
    @Json(name = "first_name") val firstName: String?,
    @Json(name = "last_name") val lastName: String?,
    @Json(name = "user_name") val userName: String
)

/*
 * Author data read by a generated Moshi adapter; all fields are nullable, so missing keys decode
 * to null.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebSocketAuthorDto(
    val avatar: String?,

    val likes: String?,

    val badge: String?,

    val name: String?,

    val username: String?,

    val userId: String?,
)

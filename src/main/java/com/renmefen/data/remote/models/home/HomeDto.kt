/*
 * One home entry whose data payload is untyped and keeps whatever generic value Moshi parses.
 */
package com.renmefen.data.remote.models.home

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HomeDto(
    val id: String? = "",
    val type: String? = "",
    val data: Any? = Any()
)

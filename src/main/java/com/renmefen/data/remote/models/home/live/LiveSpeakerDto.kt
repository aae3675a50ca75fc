/*
 * One speaker entry of LiveHomeDto.speakers; all three fields are non-null strings with no
 * defaults.
 */
package com.renmefen.data.remote.models.home.live

import com.squareup.moshi.Json

data class LiveSpeakerDto(
    val name: String,
    @Json(name = "role") val role: String,
    @Json(name = "profile_url") val profileUrl: String
)

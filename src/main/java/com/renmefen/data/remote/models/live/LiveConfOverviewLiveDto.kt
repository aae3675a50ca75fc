/*
 * Carries a live stream's name, slug and stream identifier as decoded by Moshi; only socketUrl may
 * be null.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveConfOverviewLiveDto(
    val name: String,
    val slug: String,
    val mediastreamId: String,
    val socketUrl: String?
)

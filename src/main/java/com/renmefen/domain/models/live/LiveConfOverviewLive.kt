/*
 * Immutable value that holds a live stream's name, slug, identifiers and URLs.
 */
package com.renmefen.domain.models.live

data class LiveConfOverviewLive(
    val name: String,
    val slug: String,
    val mediastreamId: String,
    val liveUrl: String,
    val socketUrl: String,
)

/*
 * Serializable holder for a live configuration's name, slug, media stream id and optional socket
 * URL.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

/**
 * Because every field has a default, decoded input may omit any of them: missing strings become
 * empty and socketUrl stays null.
 */
@Serializable
data class LiveConfApi(
    val name: String = "",
    val slug: String = "",
    val mediastreamId: String = "",
    val socketUrl: String? = null
)

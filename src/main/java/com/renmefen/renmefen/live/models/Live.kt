/*
 * Describes one live session and its course; Gson maps the keys "id", "live", "mds_id" and
 * "course_slug" to renamed properties.
 */
package com.renmefen.renmefen.live.models

import com.google.gson.annotations.SerializedName

/**
 * The name and slug properties keep their JSON key names.
 */
data class Live(
    @SerializedName("id")
    val idLive: Int,
    val name: String,
    @SerializedName("live")
    val isLive: Boolean,
    @SerializedName("mds_id")
    val mdsId: String,
    val slug: String,
    @SerializedName("course_slug")
    val courseSlug: String
)

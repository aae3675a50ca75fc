/*
 * Holds three video URL strings; every field has a default, so any may be omitted.
 */
package com.renmefen.domain.model.course

data class VerticalVideos(
    val mediastreamVideoUrl: String = "",
    val platzivodVideoUrl: String = "",
    val progressiveVideoUrl: String = ""
)

/*
 * Carries a material's progress as mapped from snake_case JSON keys: the last position, whether it
 * was started, finished and seen, and a date string for each.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json

data class MaterialProgressEventObjectDto(
    @Json(name = "last_position") val lastPosition: Int? = 0,
    @Json(name = "last_position_date") val lastPositionDate: String? = "",
    val started: Boolean? = false,
    @Json(name = "started_date") val startedDate:  String? = "",
    val finished: Boolean? = false,
    @Json(name = "finished_date") val finishedDate: String? = "",
    @Json(name = "is_seen") val isSeen: Boolean? = false,
    @Json(name = "is_seen_date") val isSeenDate: String? = ""
)

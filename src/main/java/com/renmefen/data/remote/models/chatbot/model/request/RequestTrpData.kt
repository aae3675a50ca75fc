/*
 * Moshi request body carrying an optional start and end timestamp and a record count, with batch
 * defaulting to true.
 */
package com.renmefen.data.remote.models.chatbot.model.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTrpData(
    @Json(name = "ts_start")
    val tsStart: Long?,

    @Json(name = "ts_end")
    val tsEnd: Long?,

    @Json(name = "num_records")
    val numRecords: Int?,

    val batch: Boolean = true
)

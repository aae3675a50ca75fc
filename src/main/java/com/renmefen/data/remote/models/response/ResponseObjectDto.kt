/*
 * Single-object response envelope; data has no default, unlike metadata and errors, which default
 * when absent.
 */
package com.renmefen.data.remote.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseObjectDto<out T>(
    @Json(name = "data")
    val data: T,
    @Json(name = "metadata")
    val metadata: MetadataDto? = MetadataDto(),
    @Json(name = "errors")
    val errors: List<Any?>? = emptyList()
)

/*
 * List response envelope: data entries may be null; absent data, metadata or errors fall back to
 * defaults.
 */
package com.renmefen.data.remote.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseArrayDto<out T>(
    @Json(name = "data")
    val data: List<T?>? = emptyList(),
    @Json(name = "metadata")
    val metadata: MetadataDto? = MetadataDto(),
    @Json(name = "errors")
    val errors: List<Any?>? = emptyList()
)

/*
 * Carries header values whose hyphenated JSON keys are mapped to properties through @Json; only
 * apiIsLogged may be missing or null.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LiveHeadersDto(
    @Json(name = "CF-Access-Client-Id") val cfAccessClientId: String,
    @Json(name = "CF-Access-Client-Secret") val cfAccessClientSecret: String,
    @Json(name = "api-is-logged") val apiIsLogged: String?
)

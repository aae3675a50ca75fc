/*
 * Moshi-serializable holder of a single type string, with a generated adapter.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Type(
    val type: String
)

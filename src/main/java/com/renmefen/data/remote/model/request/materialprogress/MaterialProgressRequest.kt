/*
 * Serializable request body that reports progress as a single count of seconds.
 */
package com.renmefen.data.remote.model.request.materialprogress

import kotlinx.serialization.Serializable

@Serializable
data class MaterialProgressRequest(
    val seconds: Long
)

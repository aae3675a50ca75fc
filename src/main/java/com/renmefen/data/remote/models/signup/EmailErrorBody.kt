/*
 * Email error body; both flags default to null when absent.
 */
package com.renmefen.data.remote.models.signup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailErrorBody(
    val emailExists: Boolean? = null,
    val isB2B: Boolean? = null,
)

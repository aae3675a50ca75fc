/*
 * One error entry; JSON key error_code fills errorCode, neither nullable.
 */
package com.renmefen.data.remote.models.response

import com.squareup.moshi.Json

data class ErrorItemDto(
    val message: String,
    @Json(name = "error_code")
    val errorCode: String
)

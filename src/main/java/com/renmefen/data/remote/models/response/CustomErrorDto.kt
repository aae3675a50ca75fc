/*
 * Parsed error body whose "errors" array ErrorMapper turns into CustomError.
 */
package com.renmefen.data.remote.models.response

import com.squareup.moshi.Json

data class CustomErrorDto(
    @Json(name = "errors")
    val errors: List<ErrorItemDto>
)

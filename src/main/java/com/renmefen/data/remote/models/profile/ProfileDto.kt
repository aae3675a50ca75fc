/*
 * Holds a profile payload parsed by Moshi, mapping snake_case JSON keys onto Kotlin properties.
 */
package com.renmefen.data.remote.models.profile

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A missing key takes its default value, while an explicit JSON null stays null.
 */
@JsonClass(generateAdapter = true)
data class ProfileDto(
    val id: Int? = 0,
    @Json(name = "account_less")
    val accountLess: Boolean? = false,
    @Json(name = "flag")
    val flagUrl: String? = "",
    val subscription: String? = "",
    @Json(name = "limit_date")
    val limitDate: String? = ""
)

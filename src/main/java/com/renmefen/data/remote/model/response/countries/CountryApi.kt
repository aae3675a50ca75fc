/*
 * Decoded country entry with a numeric id and string code, name, phone code and flag.
 */
package com.renmefen.data.remote.model.response.countries

import kotlinx.serialization.Serializable

@Serializable
data class CountryApi(
    val id: Int,
    val code: String,
    val name: String,
    val phoneCode: String,
    val flag: String,
)

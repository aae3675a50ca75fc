/*
 * Value record for one country: its id, code, name, phone code and flag.
 */
package com.renmefen.domain.model.countries

data class Country(
    val id: Int,
    val code: String,
    val name: String,
    val phoneCode: String,
    val flag: String,
)

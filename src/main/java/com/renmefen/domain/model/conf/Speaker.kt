/*
 * Holds one conference speaker's profile. Every text field is nullable and defaults to empty, and
 * id defaults to zero.
 */
package com.renmefen.domain.model.conf

data class Speaker(
    val name: String? = "",
    val avatar: String? = "",
    val country: String? = "",
    val countryFlag: String? = "",
    val occupation: String? = "",
    val tweet: String? = "",
    val url: String? = "",
    val id: Int = 0,
    val backgroundImage: String? = ""
)

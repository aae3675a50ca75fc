/*
 * Serializable speaker record; every field is nullable and defaults to null, so any key missing
 * from the input decodes as null.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

@Serializable
data class SpeakerApi(
    val name: String? = null,
    val avatar: String? = null,
    val country: String? = null,
    val countryFlag: String? = null,
    val occupation: String? = null,
    val tweet: String? = null,
    val url: String? = null
)

/*
 * Holds one base address string per service from the live token response, each mapped from a
 * snake_case JSON key.
 */
package com.renmefen.data.remote.models.live

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The generated Moshi adapter treats every field as required and non-null, so a missing or null
 * key fails parsing of the whole token.
 */
@JsonClass(generateAdapter = true)
data class LiveMicroservicesDto(
    @Json(name = "sif_url") val sifUrl: String,
    @Json(name = "enigma_url") val enigmaUrl: String,
    @Json(name = "gossip_url") val gossipUrl: String,
    @Json(name = "kraven_hasura_url") val kravenHasuraUrl: String,
    @Json(name = "b2b_auth_url") val b2bAuthUrl: String,
    @Json(name = "search_url") val searchUrl: String,
    @Json(name = "challenges_url") val challengesUrl: String,
    @Json(name = "forms_url") val formsUrl: String,
    @Json(name = "ms_url") val msUrl: String,
    @Json(name = "sls_url") val slsUrl: String
)

/*
 * Holds ten service base URLs as immutable strings; being a data class, it compares by value and
 * supports copy.
 */
package com.renmefen.domain.models.live

data class LiveMicroservices(
    val sifUrl: String,
    val enigmaUrl: String,
    val gossipUrl: String,
    val kravenHasuraUrl: String,
    val b2bAuthUrl: String,
    val searchUrl: String,
    val challengesUrl: String,
    val formsUrl: String,
    val msUrl: String,
    val slsUrl: String,
)

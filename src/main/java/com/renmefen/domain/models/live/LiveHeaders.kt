/*
 * Carries three required string header values; none can be null.
 */
package com.renmefen.domain.models.live

data class LiveHeaders(
    val cfAccessClientId:String,
    val cfAccessClientSecret:String,
    val apiIsLogged:String
)

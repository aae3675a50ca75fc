/*
 * Serializable wrapper whose optional token payload becomes null when the field is absent.
 */
package com.renmefen.data.remote.model.response.googleintegrity

import kotlinx.serialization.Serializable

@Serializable
data class IntegrityTokenResponse(
    val tokenPayloadExternal: TokenPayloadExternal? = null
)

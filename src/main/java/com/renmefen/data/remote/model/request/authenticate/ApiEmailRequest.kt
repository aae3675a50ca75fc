/*
 * Holds email and password credentials, serialized with kotlinx for an authentication request.
 */
package com.renmefen.data.remote.model.request.authenticate

import kotlinx.serialization.Serializable

@Serializable
data class ApiEmailRequest(
    val email: String,
    val password: String
)

package com.renmefen.data.remote.model.response.googleintegrity

import kotlinx.serialization.Serializable

/**
 * Veredicto de integridad descifrado: cada sección puede faltar en la respuesta.
 */
@Serializable
data class TokenPayloadExternal(
    val requestDetails: RequestDetails? = null,
    val appIntegrity: AppIntegrity? = null,
    val accountDetails: AccountDetails? = null,
    val deviceIntegrity: DeviceIntegrity? = null
)

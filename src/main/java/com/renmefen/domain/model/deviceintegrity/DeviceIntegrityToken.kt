/*
 * Top-level wrapper holding a nullable payload that groups the four verdict sections.
 */
package com.renmefen.domain.model.deviceintegrity

data class DeviceIntegrityToken(
    val tokenPayloadExternal: TokenPayloadExternalRoot?
)

/*
 * Groups the request, app, device and account sections; each is nullable but has no default, so
 * all four must be passed.
 */
package com.renmefen.domain.model.deviceintegrity

data class TokenPayloadExternalRoot(
    val requestDetails: RequestDetailsRoot?,
    val appIntegrity: AppIntegrityRoot?,
    val deviceIntegrity: DeviceIntegrityRoot?,
    val accountDetails: AccountDetailsRoot?
)

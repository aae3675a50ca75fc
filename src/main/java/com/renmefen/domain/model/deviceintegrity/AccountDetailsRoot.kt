/*
 * Account section of the integrity payload; the licensing verdict defaults to an empty string but
 * may still be null.
 */
package com.renmefen.domain.model.deviceintegrity

data class AccountDetailsRoot(
    val appLicensingVerdict: String? = ""
)

/*
 * Request section with package name, millisecond timestamp and nonce; each is nullable, defaulting
 * to empty or zero.
 */
package com.renmefen.domain.model.deviceintegrity

data class RequestDetailsRoot(
    val requestPackageName: String? = "",
    val timestampMillis: Long? = 0,
    val nonce: String? = ""
)

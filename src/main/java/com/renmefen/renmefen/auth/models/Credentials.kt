/*
 * Pairs an ok status string with an access token.
 */
package com.renmefen.renmefen.auth.models

data class Credentials(
    val ok: String,
    val token: Token
)

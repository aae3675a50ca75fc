/*
 * Access token string with its expiry, both kept as text.
 */
package com.renmefen.renmefen.auth.models

data class Token(
    val access: String,
    val exp: String
)

/*
 * Models a token check outcome: Valid holds the token, Invalid none.
 */
package com.renmefen.data.remote.authenticate

sealed class TokenValidation {
    data class Valid(val token: String): TokenValidation()
    object Invalid: TokenValidation()

}

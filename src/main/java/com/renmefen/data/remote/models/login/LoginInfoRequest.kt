/*
 * Wraps a single required email address, with no other login field.
 */
package com.renmefen.data.remote.models.login

data class LoginInfoRequest(
    val email: String,
)

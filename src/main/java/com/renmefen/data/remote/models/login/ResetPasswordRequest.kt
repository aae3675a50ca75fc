/*
 * Wraps the single required email address for a password reset request.
 */
package com.renmefen.data.remote.models.login

data class ResetPasswordRequest(
    val email: String,
)

/*
 * Carries the email and password for an email login, both required and non-null.
 */
package com.renmefen.data.remote.models.login

data class LoginEmailRequest(
    val email: String,
    val password: String
)

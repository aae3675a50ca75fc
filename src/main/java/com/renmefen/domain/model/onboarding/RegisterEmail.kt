/*
 * Immutable value holding an email, token, user and full names, and two password entries.
 */
package com.renmefen.domain.model.onboarding

data class RegisterEmail(
    val email: String,
    val token: String,
    val username: String,
    val fullname: String,
    val firstPassword: String,
    val secondPassword: String
)

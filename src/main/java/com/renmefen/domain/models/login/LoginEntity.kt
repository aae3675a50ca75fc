/*
 * Pairs a logged-in user with a token and its token type.
 */
package com.renmefen.domain.models.login

data class LoginEntity(
    val user: UserEntity,
    val token: String,
    val tokenType: String,
)

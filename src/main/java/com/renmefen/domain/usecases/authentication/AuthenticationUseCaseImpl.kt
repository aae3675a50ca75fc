/*
 * Forwards each sign-in call unchanged to AuthenticationRepository, with no extra logic or
 * dispatcher switch, so the repository's RenmefenResult reaches the caller as is.
 */
package com.renmefen.domain.usecases.authentication

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.repository.authentication.AuthenticationRepository

class AuthenticationUseCaseImpl(
        private val authenticationRepository: AuthenticationRepository
) : AuthenticationUseCase {
    override suspend fun signInEmail(
            email: String,
            password: String
    ): RenmefenResult<String> =
            authenticationRepository.signInEmail(email, password)

    /**
     * An override cannot redeclare a default, so an omitted secret arrives here as the interface's
     * null and is forwarded.
     */
    override suspend fun signInSocial(
            social: String,
            token: String,
            secret: String?
    ): RenmefenResult<String> =
            authenticationRepository.signInSocial(social, token, secret)

    override suspend fun signInAccountless(tokenCaptcha: String): RenmefenResult<String> =
            authenticationRepository.signInAccountless(tokenCaptcha)
}

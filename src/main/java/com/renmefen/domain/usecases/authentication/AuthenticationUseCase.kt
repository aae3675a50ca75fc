/*
 * Declares three sign-in calls, each returning a String wrapped in RenmefenResult.
 */
package com.renmefen.domain.usecases.authentication

import com.renmefen.domain.RenmefenResult

interface AuthenticationUseCase {
    suspend fun signInEmail(email: String, password: String): RenmefenResult<String>
    suspend fun signInAccountless(tokenCaptcha: String): RenmefenResult<String>
    /**
     * Callers may omit secret; it then defaults to null.
     */
    suspend fun signInSocial(
        social: String,
        token: String,
        secret: String? = null
    ): RenmefenResult<String>
}

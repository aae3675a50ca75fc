/*
 * Suspending contract for the lowest auth layer: email, captcha-based accountless and social
 * sign-in, each wrapped in RenmefenResult, plus token storage and sign-out.
 */
package com.renmefen.domain.repository.authentication

import com.renmefen.domain.RenmefenResult

interface AuthenticationDataSource {
  suspend fun signInEmail(email: String, password: String): RenmefenResult<String>
  suspend fun signInAccountless(tokenCaptcha: String): RenmefenResult<String>
  suspend fun storeToken(token: String)
  suspend fun signOut()
  /**
   * The secret parameter is optional and defaults to null.
   */
  suspend fun signInSocial(
    social: String,
    token: String,
    secret: String? = null
  ): RenmefenResult<String>
}

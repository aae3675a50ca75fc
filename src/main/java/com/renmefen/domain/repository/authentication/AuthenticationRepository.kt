/*
 * Suspending contract that callers use for authentication, mirroring the data source except that
 * token removal is exposed as deleteToken instead of signOut.
 */
package com.renmefen.domain.repository.authentication

import com.renmefen.domain.RenmefenResult

interface AuthenticationRepository {
  suspend fun signInEmail(email: String, password: String): RenmefenResult<String>
  suspend fun signInAccountless(tokenCaptcha: String): RenmefenResult<String>
  suspend fun storeToken(token: String)
  /**
   * The implementation fulfils this through the data source's signOut.
   */
  suspend fun deleteToken()
  suspend fun signInSocial(
    social: String,
    token: String,
    secret: String? = null
  ): RenmefenResult<String>
}

/*
 * Forwards every authentication call to the injected AuthenticationDataSource without transforming
 * arguments or results, moving each sign-in call onto the IO dispatcher.
 */
package com.renmefen.domain.repository.authentication

import com.renmefen.domain.RenmefenResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthenticationRepositoryImpl(
  private val authenticationDataSource: AuthenticationDataSource
) : AuthenticationRepository {
  override suspend fun signInEmail(email: String, password: String): RenmefenResult<String> {
    // withContext suspends the caller and runs the data source call on Dispatchers.IO, then
    // returns its RenmefenResult unchanged.
    return withContext(Dispatchers.IO) {
      authenticationDataSource.signInEmail(email, password)
    }
  }

  /**
   * Unlike the sign-in methods, this runs on the caller's coroutine context with no dispatcher
   * switch.
   */
  override suspend fun storeToken(token: String) {
    authenticationDataSource.storeToken(token)
  }

  /**
   * Token deletion is carried out by the data source's signOut.
   */
  override suspend fun deleteToken() {
    authenticationDataSource.signOut()
  }

  /**
   * An override cannot redeclare defaults, so callers still get secret = null from the interface
   * declaration.
   */
  override suspend fun signInSocial(
    social: String,
    token: String,
    secret: String?
  ): RenmefenResult<String> {
    return withContext(Dispatchers.IO) {
      authenticationDataSource.signInSocial(social, token, secret)
    }
  }

  override suspend fun signInAccountless(tokenCaptcha: String): RenmefenResult<String> {
    return withContext(Dispatchers.IO) {
      authenticationDataSource.signInAccountless(tokenCaptcha)
    }
  }
}

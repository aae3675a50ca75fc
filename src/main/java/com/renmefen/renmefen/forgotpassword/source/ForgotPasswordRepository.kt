/*
 * Sends a password-restore request for the given email through the remote auth source, switching
 * to the IO dispatcher so suspending callers stay off that work.
 */
package com.renmefen.renmefen.forgotpassword.source

import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.auth.source.AuthRemote
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForgotPasswordRepository(private val remoteAuth: AuthRemote) {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Hands back the remote call's Result unchanged.
     */
    suspend fun restorePassword(email:String): Result<*> =
        withContext(ioDispatcher) {
            remoteAuth.restorePassword(email)
        }

}

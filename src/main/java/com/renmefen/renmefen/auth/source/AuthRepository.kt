/*
 * Turns AuthRemote's raw JSON into AuthEntity rows and serves the stored user to the rest of the
 * app. The three sign-in paths share storeUser, which saves the parsed user before returning it,
 * so the token can be read as soon as the call ends. Every table access runs on the IO dispatcher.
 */
package com.renmefen.renmefen.auth.source

import com.google.gson.Gson
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Data.Source.Local.AuthDao
import com.renmefen.renmefen.auth.models.AuthEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The signed-in user: requests go through AuthRemote and the user the server returns is kept in
 * the auth table, where the token for later requests is read.
 */
class AuthRepository(private val authRemote: AuthRemote, private val authDao: AuthDao) {

    suspend fun signInUser(email: String, password: String): Result<Any> =
        storeUser(authRemote.signInUser(email, password))

    suspend fun signUpUser(fullName: String, email: String, password: String, username: String): Result<Any> =
        storeUser(authRemote.signUpUser(fullName, email, password, username))

    suspend fun authSocialUser(tokenType: String, token: String, userSecret: String? = null): Result<Any> =
        storeUser(authRemote.authSocialUser(tokenType, token, userSecret))

    suspend fun storeAuth(authEntity: AuthEntity) = withContext(Dispatchers.IO) {
        authDao.insertAuth(authEntity)
    }

    suspend fun getUserData(): AuthEntity = withContext(Dispatchers.IO) {
        // An empty table yields a placeholder entity with id 0 and empty strings instead of null.
        authDao.getUserData() ?: AuthEntity(0, "", "", null, null, "", false, false, null)
    }

    suspend fun getUserType(): Result<Any> = withContext(Dispatchers.IO) {
        // With no stored user this gives Success with an empty type.
        Result.Success(authDao.getUserData()?.type.orEmpty())
    }

    suspend fun getTokenUser(): String? = withContext(Dispatchers.IO) {
        authDao.getUserData()?.token
    }

    /**
     * Not stored locally; each call asks the server.
     */
    suspend fun getUserCredentials(): String? = authRemote.getUserCredentials()

    /**
     * Signing out is local: the stored user is removed.
     */
    suspend fun logout(): Result<Any> = withContext(Dispatchers.IO) {
        authDao.removeDataOfUser()
        Result.Success(true)
    }

    suspend fun clearCache() = withContext(Dispatchers.IO) {
        authDao.removeAllDataCacheUser()
    }

    private suspend fun storeUser(response: Result<String?>): Result<Any> = when (response) {
        is Result.Success -> {
            // The success body is the user JSON itself, parsed straight into the table's entity.
            val authEntity = Gson().fromJson(response.data, AuthEntity::class.java)
            storeAuth(authEntity)
            Result.Success(authEntity)
        }
        is Result.Error -> Result.Error(response.exception)
        Result.Loading -> Result.Loading
    }
}

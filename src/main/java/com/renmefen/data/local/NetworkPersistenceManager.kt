/*
 * Keeps a single authentication token in SQLDelight and returns it as a header value with a "Token
 * " prefix.
 */
package com.renmefen.data.local

import com.renmefen.data.remote.authenticate.TokenValidation

class NetworkPersistenceManager(private val database: Database) : PersistenceManager {

    /**
     * If no row is stored, this returns "Token " with nothing after it.
     */
    override fun getToken() = "Token " + database.userAuthenticationQueries.selectToken().executeAsOneOrNull()?.user_token.orEmpty()

    override fun storeToken(token: String?): TokenValidation =
        token?.let {
            // Clearing all rows first keeps at most one token, so the single-row read in getToken
            // does not throw.
            deleteToken()
            database.userAuthenticationQueries.insertOrReplace(UserToken(it))
            TokenValidation.Valid(it)
        } ?: TokenValidation.Invalid


    override fun deleteToken() {
        database.userAuthenticationQueries.deleteAll()
    }
}

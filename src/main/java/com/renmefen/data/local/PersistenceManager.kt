/*
 * Contract for reading, saving and clearing the authentication token.
 */
package com.renmefen.data.local

import com.renmefen.data.remote.authenticate.TokenValidation

interface PersistenceManager {
    fun getToken(): String
    fun storeToken(token : String?): TokenValidation
    fun deleteToken()
}

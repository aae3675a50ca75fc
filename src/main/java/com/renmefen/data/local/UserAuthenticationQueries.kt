/*
 * Queries over the user token table. Each select has a mapper overload that can build any type
 * from the user_token and nullable id columns, and another overload that returns UserToken.
 */
package com.renmefen.data.local

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserAuthenticationQueries : Transacter {
    fun deleteAll()

    fun <T : Any> selectById(
        id: Long,
        mapper: (user_token: String, id: Long?) -> T
    ): com.squareup.sqldelight.Query<T>

    fun selectById(id: Long): com.squareup.sqldelight.Query<UserToken>

    fun <T : Any> selectToken(mapper: (user_token: String, id: Long?) -> T): com.squareup.sqldelight.Query<T>

    fun selectToken(): com.squareup.sqldelight.Query<UserToken>

    fun insertOrReplace(userToken: UserToken)
}

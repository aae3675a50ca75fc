// Stands in for the code the SQLDelight Gradle plugin generated for the app's `Database` (network persistence:
// one table holding the user's token).
package com.renmefen.data.local.persistence

import com.renmefen.data.local.Database
import com.renmefen.data.local.UserAuthenticationQueries
import com.renmefen.data.local.UserToken
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import kotlin.reflect.KClass

fun getSchema(database: KClass<Database>): SqlDriver.Schema = DatabaseImpl.Schema

fun newInstance(database: KClass<Database>, driver: SqlDriver): Database = DatabaseImpl(driver)

private class DatabaseImpl(driver: SqlDriver) : TransacterImpl(driver), Database {
    override val userAuthenticationQueries: UserAuthenticationQueriesImpl = UserAuthenticationQueriesImpl(driver)

    object Schema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        override fun create(driver: SqlDriver) {
            driver.execute(null, "CREATE TABLE UserToken (user_token TEXT NOT NULL)", 0)
        }

        override fun migrate(driver: SqlDriver, oldVersion: Int, newVersion: Int) {
        }
    }
}

private class UserAuthenticationQueriesImpl(private val driver: SqlDriver) : TransacterImpl(driver),
    UserAuthenticationQueries {
    val selectById: MutableList<Query<*>> = copyOnWriteList()
    val selectToken: MutableList<Query<*>> = copyOnWriteList()

    override fun <T : Any> selectById(id: Long, mapper: (user_token: String, id: Long?) -> T): Query<T> =
        object : Query<T>(selectById, { cursor -> mapper(cursor.getString(0)!!, cursor.getLong(1)) }) {
            override fun execute(): SqlCursor =
                driver.executeQuery(1, "SELECT user_token, rowid FROM UserToken WHERE rowid = ?", 1) { bindLong(1, id) }
        }

    override fun selectById(id: Long): Query<UserToken> = selectById(id) { user_token, _ -> UserToken(user_token) }

    override fun <T : Any> selectToken(mapper: (user_token: String, id: Long?) -> T): Query<T> =
        object : Query<T>(selectToken, { cursor -> mapper(cursor.getString(0)!!, cursor.getLong(1)) }) {
            override fun execute(): SqlCursor =
                driver.executeQuery(2, "SELECT user_token, rowid FROM UserToken LIMIT 1", 0)
        }

    override fun selectToken(): Query<UserToken> = selectToken { user_token, _ -> UserToken(user_token) }

    override fun insertOrReplace(userToken: UserToken) {
        driver.execute(3, "INSERT OR REPLACE INTO UserToken (user_token) VALUES (?)", 1) { bindString(1, userToken.user_token) }
        notifyQueries(3) { selectById + selectToken }
    }

    override fun deleteAll() {
        driver.execute(4, "DELETE FROM UserToken", 0)
        notifyQueries(4) { selectById + selectToken }
    }
}

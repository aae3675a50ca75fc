/*
 * Reads preferences by key as Flows of Boolean, Int or String, and writes them through suspending
 * setters, one pair per value type.
 */
package com.renmefen.domain.repository.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import kotlinx.coroutines.flow.Flow

interface AppPrefRepository {

    fun getBoolean(key: PrefKey): Flow<Boolean>

    suspend fun setBoolean(key: PrefKey, value: Boolean)

    fun getInt(key: PrefKey): Flow<Int>

    suspend fun setInt(key: PrefKey, value: Int)

    fun getString(key: PrefKey): Flow<String>

    suspend fun setString(key: PrefKey, value: String)
}

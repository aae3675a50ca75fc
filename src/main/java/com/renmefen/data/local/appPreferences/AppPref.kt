/*
 * Typed preference store. Each value is read as a Flow for its key and written by a suspend setter
 * of the same type, so a key should be read and written through one type only.
 */
package com.renmefen.data.local.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import kotlinx.coroutines.flow.Flow

/**
 * Local store of the app's simple preferences, read as flows and written by [PrefKey].
 */
interface AppPref {
    fun getString(key: PrefKey): Flow<String>
    fun getInt(key: PrefKey): Flow<Int>
    fun getBoolean(key: PrefKey): Flow<Boolean>
    suspend fun setString(key: PrefKey, value: String)
    suspend fun setInt(key: PrefKey, value: Int)
    suspend fun setBoolean(key: PrefKey, value: Boolean)
}

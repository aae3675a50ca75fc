/*
 * Declares reading a String preference for a PrefKey as a Flow and writing one by key.
 */
package com.renmefen.domain.usecases.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import kotlinx.coroutines.flow.Flow

interface PreferenceStringUseCase {
    suspend fun getString(keyValue: PrefKey): Flow<String>
    suspend fun setString(keyValue: PrefKey, value: String)
}

/*
 * Declares reading a Boolean preference for a PrefKey as a Flow and writing one by key.
 */
package com.renmefen.domain.usecases.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import kotlinx.coroutines.flow.Flow

interface PreferenceBooleanUseCase {
    suspend fun getBoolean(keyValue: PrefKey): Flow<Boolean>
    suspend fun setBoolean(keyValue: PrefKey, value: Boolean)
}

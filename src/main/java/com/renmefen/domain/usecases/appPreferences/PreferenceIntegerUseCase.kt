/*
 * Declares reading an Int preference for a PrefKey as a Flow and writing one by key.
 */
package com.renmefen.domain.usecases.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import kotlinx.coroutines.flow.Flow

interface PreferenceIntegerUseCase {
    suspend fun getInteger(keyValue: PrefKey): Flow<Int>
    suspend fun setInteger(keyValue: PrefKey, value: Int)
}

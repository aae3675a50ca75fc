/*
 * Passes each Int preference get and set straight to AppPrefRepository's getInt and setInt with no
 * defaults, caching or checks, so the returned Flow and how it updates come from the repository.
 */
package com.renmefen.domain.usecases.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.repository.appPreferences.AppPrefRepository
import kotlinx.coroutines.flow.Flow

class PreferenceIntegerUseCaseImpl(
    private val appPrefRepository: AppPrefRepository,
) : PreferenceIntegerUseCase{

    override suspend fun getInteger(keyValue: PrefKey): Flow<Int> {
        return appPrefRepository.getInt(keyValue)
    }

    override suspend fun setInteger(keyValue: PrefKey, value: Int) {
        appPrefRepository.setInt(keyValue, value)
    }
}

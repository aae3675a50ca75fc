/*
 * Passes each Boolean preference get and set straight to AppPrefRepository with no defaults,
 * caching or checks, so the returned Flow and how it updates come from the repository.
 */
package com.renmefen.domain.usecases.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.repository.appPreferences.AppPrefRepository
import kotlinx.coroutines.flow.Flow

class PreferenceBooleanUseCaseImpl(
    private val appPrefRepository: AppPrefRepository,
) : PreferenceBooleanUseCase {

    override suspend fun getBoolean(keyValue: PrefKey): Flow<Boolean> {
        return appPrefRepository.getBoolean(keyValue)
    }

    override suspend fun setBoolean(keyValue: PrefKey, value: Boolean) {
        appPrefRepository.setBoolean(keyValue, value)
    }
}

/*
 * Passes each String preference get and set straight to AppPrefRepository with no defaults,
 * caching or checks, so the returned Flow and how it updates come from the repository.
 */
package com.renmefen.domain.usecases.appPreferences

import com.renmefen.domain.model.appPreferences.PrefKey
import com.renmefen.domain.repository.appPreferences.AppPrefRepository
import kotlinx.coroutines.flow.Flow

class PreferenceStringUseCaseImpl(
    private val appPrefRepository: AppPrefRepository,
) : PreferenceStringUseCase {

    override suspend fun getString(keyValue: PrefKey): Flow<String> {
        return appPrefRepository.getString(keyValue)
    }

    override suspend fun setString(keyValue: PrefKey, value: String) {
        appPrefRepository.setString(keyValue, value)
    }
}

/*
 * Exposes the settings' theme value as a string StateFlow, collected eagerly in the view model
 * scope so it holds a current value even before anyone observes it.
 */
package com.renmefen.materialview.ui.summary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.data.repository.implementations.PreferenceRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class SummaryViewModel @Inject constructor(
    preferenceRepository: PreferenceRepositoryImpl
) : ViewModel() {

    /**
     * Equal consecutive themes are dropped, and observers see an empty string until settings first
     * emit.
     */
    val summary: StateFlow<String> = preferenceRepository.source.store.settings
        .flow.map {
            it.theme
        }.distinctUntilChanged().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            ""
        )

}

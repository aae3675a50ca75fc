/*
 * Hilt view model for the new-material screen that turns each NewMaterialIntent into coroutine
 * work on viewModelScope, starting from IdleState and loading its initial state once when built.
 * Theme and enabled-filter preferences are exposed as StateFlows that collect from the repository
 * only while the UI subscribes.
 */
package com.renmefen.materialview

import base.BaseViewModel
import base.IdleState
import newmaterial.NewMaterialIntent
import newmaterial.Refresh
import newmaterial.ReplaceCurrentLpsBlock
import newmaterial.Retry
import newmaterial.ShowSummary
import materials.NewMaterialUseCase
import androidx.lifecycle.viewModelScope
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import com.renmefen.data.repository.implementations.PreferenceRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NewMaterialViewModel @Inject constructor(
    val materialsUseCase: NewMaterialUseCase,
    val tracker: TrackActionUseCase,
    val eventLogger: TrackViewUseCase,
    val preferenceRepository: PreferenceRepositoryImpl
) : BaseViewModel<NewMaterialIntent,MaterialCompleteState>(IdleState) {

    val loadingState = MutableStateFlow(false)

    /**
     * Reads false until the repository emits; WhileSubscribed stops upstream collection when the
     * last collector leaves and restarts it for the next one.
     */
    val preferenceFlow = preferenceRepository.theme().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        false
    )

    /**
     * Defaults to true, so filters read as enabled before the first stored value arrives.
     */
    val enabledState = preferenceRepository.enabledFilters().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        true
    )

    init {
        viewModelScope.launch { loadInitialState() }
    }

    override fun handleIntent(intent: NewMaterialIntent) {
        when (intent) {
            is ShowSummary -> {
                val event = intent.event
                // Tracking and showing the summary are separate coroutines, so the summary never
                // waits on tracking and their finishing order is not fixed.
                viewModelScope.launch { tracker.track(event) }
                viewModelScope.launch { showSummary(intent.summary) }
            }
            is ReplaceCurrentLpsBlock -> {
                viewModelScope.launch { replaceCurrentLpsBlock(intent) }
            }
            is Refresh -> {
                viewModelScope.launch { refresh() }
            }
            is Retry -> {
                viewModelScope.launch { retry() }
            }
        }
    }
}

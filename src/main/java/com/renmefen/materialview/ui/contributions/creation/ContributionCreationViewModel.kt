/*
 * Hilt view model for creating a contribution. It loads creation defaults once when built and
 * routes each CreationIntent to a coroutine that either saves a draft or builds the contributions
 * view. State sits in a nullable MutableStateFlow that stays null until first set and is handed to
 * readers through a read-only StateFlow.
 */
package com.renmefen.materialview.ui.contributions.creation

import creationintents.CreationIntent
import contributioncreation.ContributionDraft
import contributioncreation.CreateView
import contributioncreation.SubmitDraft
import materialusecases.LikeUseCase
import contributionusecases.CurrentUserUseCase
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import base.BaseViewModel
import base.IdleState

@HiltViewModel
class ContributionCreationViewModel @Inject constructor(
    val likeUseCase: LikeUseCase,
    val viewTracker: TrackViewUseCase,
    val actionTracker: TrackActionUseCase,
    val contributionsUseCase: CurrentUserUseCase
) : BaseViewModel<CreationIntent, ContributionCreationState>(IdleState) {

    val uiState: MutableStateFlow<ContributionCreationState?> = MutableStateFlow(null)
    /**
     * Same flow typed as StateFlow, so holders of this reference cannot assign values.
     */
    val readOnlyState: StateFlow<ContributionCreationState?> = uiState

    init {
        viewModelScope.launch { loadCreationDefaults() }
    }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var contributionDraft: ContributionDraft
    override fun handleIntent(intent: CreationIntent) {
        when (intent) {
            is SubmitDraft -> {
                viewModelScope.launch { saveDraft(intent) }
            }

            is CreateView -> {
                val view = intent.view
                viewModelScope.launch { createContributionsView(view) }
            }
        }
    }
}

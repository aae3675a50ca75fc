/*
 * Onboarding view model that forwards each OnBoardingAction to handleOnboardingEvent, each in its
 * own viewModelScope coroutine, so handling is cancelled with the view model. It holds a nullable
 * UI state flow starting at null and an onboardingCompleted flag starting false.
 */
package com.renmefen.newhome.streaks.onboarding

import analytics.TrackActionUseCase
import analytics.TrackViewUseCase
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.IdleState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import onboarding.OnBoardingAction

@HiltViewModel
class OnBoardingStreakViewModel
    @Inject
    constructor(
        val streakUseCase: TrackViewUseCase,
        val streakRepository: TrackActionUseCase,
    ) : BaseViewModel(IdleState) {
        val streakUiState = MutableStateFlow<Any?>(null)
        // Plain var rather than a flow, so nothing observing this view model is notified when it
        // changes.
        var onboardingCompleted = false

        fun onEvent(action: OnBoardingAction) {
            viewModelScope.launch {
                handleOnboardingEvent(action)
            }
        }
    }

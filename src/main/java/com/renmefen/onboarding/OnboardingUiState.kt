/*
 * States the onboarding view model exposes to its screen: fixed signals as singleton objects, plus
 * one state carrying a boolean flag.
 */
package com.renmefen.onboarding

sealed class OnboardingUiState {

    object EnableNextButton : OnboardingUiState()
    object DisableNextButton : OnboardingUiState()
    object ChangeTextNextButton : OnboardingUiState()
    object Loading : OnboardingUiState()
    object Error : OnboardingUiState()
    object ShowErrorUsername : OnboardingUiState()
    data class HidePreviousButton(val data: Boolean) : OnboardingUiState()
}

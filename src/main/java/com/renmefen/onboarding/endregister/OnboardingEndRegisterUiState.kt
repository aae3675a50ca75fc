/*
 * Lists the states the end-of-registration screen can be put in: one carries the RegisterEmail for
 * an enabled sign-up button, and the others toggle that button or one of two password error
 * messages.
 */
package com.renmefen.onboarding.endregister

import com.renmefen.domain.model.onboarding.RegisterEmail

sealed class OnboardingEndRegisterUiState {
    data class EnableSignUpButton(val data: RegisterEmail) : OnboardingEndRegisterUiState()
    object DisableSignUpButton : OnboardingEndRegisterUiState()
    object HideErrorSamePassword : OnboardingEndRegisterUiState()
    object ShowErrorSamePassword : OnboardingEndRegisterUiState()
    object HideErrorNumericPassword : OnboardingEndRegisterUiState()
    object ShowErrorNumericPassword : OnboardingEndRegisterUiState()
}

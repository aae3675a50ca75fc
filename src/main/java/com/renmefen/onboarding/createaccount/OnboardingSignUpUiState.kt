/*
 * Lists the states of the sign-up screen: loading, success, a toggle for the sign-up button, and
 * separate failures for generic errors, password rules, an already-associated user and unfinished
 * onboarding.
 */
package com.renmefen.onboarding.createaccount

sealed class OnboardingSignUpUiState {

    data class ToggleSignUpButton(val setEnable: Boolean) : OnboardingSignUpUiState()

    object SignUpSuccess : OnboardingSignUpUiState()

    object SignUpError : OnboardingSignUpUiState()

    object CommonPasswordError : OnboardingSignUpUiState()

    object ErrorPasswordMinimumLength : OnboardingSignUpUiState()

    object ErrorPasswordOnlyNumbers : OnboardingSignUpUiState()

    object Loading : OnboardingSignUpUiState()

    object ErrorUserAlreadyAssociated: OnboardingSignUpUiState()

    /**
     * Carries an email and token, either of which may be null.
     */
    data class ErrorUserUnfinishedOnBoarding(
        val email: String?,
        val token: String?
    ): OnboardingSignUpUiState()
}

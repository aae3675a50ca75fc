/*
 * Lists the states of an email-validation screen: loading, success carrying the email info, two
 * rejection cases (email already taken, other organization), a continue-button toggle, and a
 * generic error.
 */
package com.renmefen.onboarding.createaccount

import com.renmefen.domain.model.onboarding.OnboardingEmailInfo

sealed class OnboardingValidateEmailUiState {
    object Loading : OnboardingValidateEmailUiState()
    data class EmailSuccess(val emailInfo: OnboardingEmailInfo) : OnboardingValidateEmailUiState()
    object EmailAlreadyExists : OnboardingValidateEmailUiState()
    object EmailOtherOrganization : OnboardingValidateEmailUiState()
    data class EnableContinueButton(val setEnable: Boolean) : OnboardingValidateEmailUiState()
    object Error : OnboardingValidateEmailUiState()
}

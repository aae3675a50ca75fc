/*
 * Lists every state the create-account view model posts; each case carries only the data that
 * update needs, and the two objects carry none.
 */
package com.renmefen.onboarding.createaccount

import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.model.onboarding.CreateAccount

sealed class OnboardingCreateAccountUiState {
  data class CurrentCountryCode(val data: Country?) : OnboardingCreateAccountUiState()
  data class OpenCountriesModal(val data: List<Country>) : OnboardingCreateAccountUiState()
  /**
   * Holds the request built from fields that passed validation.
   */
  data class EnableNextButton(val data: CreateAccount) : OnboardingCreateAccountUiState()
  object DisableNextButton : OnboardingCreateAccountUiState()
  object Error : OnboardingCreateAccountUiState()
}

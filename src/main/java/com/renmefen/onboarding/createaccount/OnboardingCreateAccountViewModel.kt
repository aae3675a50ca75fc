/*
 * Loads the country list, caches it, and turns user input into states posted on a single LiveData.
 * getCountries must succeed before the countries modal can open or a current country can be found.
 * The caller sets the selected country id, which goes into the request that is built when all
 * fields pass validation.
 */
package com.renmefen.onboarding.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.usecases.countries.CountriesUseCase
import kotlinx.coroutines.launch

class OnboardingCreateAccountViewModel(
  private val countriesUseCase: CountriesUseCase
) : ViewModel() {

  private val _viewState = MutableLiveData<OnboardingCreateAccountUiState>()
  val viewState: LiveData<OnboardingCreateAccountUiState> = _viewState
  /**
   * Zero means no country was chosen, and it is sent as phoneCountry unchanged.
   */
  var selectedCountryId: Int = 0
    private set

  /**
   * Stays empty until getCountries succeeds, and setOpenCountriesModal posts nothing while it is
   * empty.
   */
  private var countriesList = emptyList<Country>()

  fun getCountries(currentCountryCode: String?) {
    viewModelScope.launch {
      when (val countriesResult = countriesUseCase.getCountries()) {
        is RenmefenResult.Success -> {
          countriesList = countriesResult.data
          // The lookup runs only after the list is stored, so it searches the fresh list; a null
          // code skips it.
          currentCountryCode?.let {
            setCurrentCountryCode(
              currentCountryCode = it
            )
          }
        }
        // A failed request posts the Error state
        else -> _viewState.value = OnboardingCreateAccountUiState.Error
      }
    }
  }

  fun setOpenCountriesModal() {
    if (countriesList.isNotEmpty()) {
      _viewState.value = OnboardingCreateAccountUiState.OpenCountriesModal(
        data = countriesList
      )
    }
  }

  private fun setCurrentCountryCode(currentCountryCode: String) {
    viewModelScope.launch {
      _viewState.value = OnboardingCreateAccountUiState.CurrentCountryCode(
        data = countriesUseCase.findCurrentCountryCode(
          countriesList = countriesList,
          currentCountryCode = currentCountryCode
        )
      )
    }
  }

  fun setSelectedCurrentCountry(country: Country?) {
    selectedCountryId = country?.id ?: 0
  }

  fun validateFieldsToCreateAccount(
    name: String,
    surname: String,
    email: String,
    phone: String,
    isValidEmail: Boolean
  ) {
    // Phone is not checked, so name "A", surname "B", a valid email and an empty phone still give
    // EnableNextButton.
    _viewState.value =
      if (name.isNotEmpty() && surname.isNotEmpty() && email.isNotEmpty() && isValidEmail) {
        OnboardingCreateAccountUiState.EnableNextButton(
          data = CreateAccount(
            email = email,
            firstName = name,
            lastName = surname,
            phoneCountry = selectedCountryId,
            phoneNumber = phone
          )
        )
      } else OnboardingCreateAccountUiState.DisableNextButton
  }
}

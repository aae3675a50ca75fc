/*
 * Drives the personal-info onboarding screen: it loads a country list, offers it to a picker,
 * records the chosen country id, checks name, surname and phone, and submits the data. Every
 * outcome goes to the view through one LiveData of OnboardingCreateAccountUiState. getCountries
 * must succeed first, because both the countries modal and the current-country lookup read the
 * list it caches. The selected country id is written onto the PersonalInfo only at submit time, so
 * setSelectedCurrentCountry must run before setStudentInfo.
 */
package com.renmefen.onboarding.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.model.onboarding.PersonalInfo
import com.renmefen.domain.usecases.countries.CountriesUseCase
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase
import kotlinx.coroutines.launch

internal class OnboardingPersonalInfoViewModel(
    private val countriesUseCase: CountriesUseCase,
    private val onboardingUseCase: OnboardingUseCase
) : ViewModel() {

    /**
     * Zero means no country is selected; a null country maps to it, and on submit this value is
     * copied into phoneCountry as it is.
     */
    var selectedCountryId: Int = 0
        private set
    private val _viewState = MutableLiveData<OnboardingCreateAccountUiState>()
    val viewState: LiveData<OnboardingCreateAccountUiState> = _viewState
    /**
     * Holds the result of the last successful getCountries and stays empty until then, which keeps
     * the countries modal from opening.
     */
    private var countriesList: List<Country> = listOf()

    fun getCountries(currentCountryCode: String?) {
        viewModelScope.launch {
            // On failure the Error state is posted to the view state.
            when (val result = countriesUseCase.getCountries()) {
                is RenmefenResult.Success -> {
                    countriesList = result.data
                    // The current-country lookup runs only after the list is stored, because it
                    // searches countriesList.
                    currentCountryCode?.let { setCurrentCountryCode(it) }
                }
                else -> {
                    _viewState.value = OnboardingCreateAccountUiState.Error
                }
            }
        }
    }

    fun setOpenCountriesModal() {
        // If the countries have not loaded yet, failed to load or came back empty, nothing is
        // posted.
        if (countriesList.isNotEmpty()) {
            _viewState.value =
                OnboardingCreateAccountUiState.OpenCountriesModal(countriesList)
        }
    }

    private fun setCurrentCountryCode(currentCountryCode: String) {
        viewModelScope.launch {
            val currentCountry = countriesUseCase.findCurrentCountryCode(
                countriesList,
                currentCountryCode
            )
            _viewState.value =
                OnboardingCreateAccountUiState.CurrentCountryCode(currentCountry)
        }
    }

    fun setSelectedCurrentCountry(country: Country?) {
        selectedCountryId = country?.id ?: 0
    }

    fun validateFields(name: String, surname: String, phoneNumber: String, isChecked: Boolean) {
        // The phone number is only required when the checkbox is checked
        val isValid = name.isNotEmpty() && surname.isNotEmpty() &&
                (phoneNumber.isNotEmpty() || !isChecked)
        _viewState.value =
            if (isValid) OnboardingCreateAccountUiState.EnableNextButton else OnboardingCreateAccountUiState.DisableNextButton
    }

    fun setStudentInfo(data: PersonalInfo) {
        // Loading is posted at once, before the request starts, so the view can show progress
        // before any result arrives.
        _viewState.value = OnboardingCreateAccountUiState.Loading
        // Changes the caller's PersonalInfo in place; with no country selected, phoneCountry
        // becomes 0.
        data.phoneCountry = selectedCountryId

        viewModelScope.launch {
            val result = onboardingUseCase.updatePersonalInfo(data)
            _viewState.value = when {
                result is RenmefenResult.Success -> OnboardingCreateAccountUiState.SetStudentInfoSuccess
                // Only Error results are checked for a specific message; any other non-success
                // result becomes the generic Error.
                result is RenmefenResult.Error -> handleErrorState(result)
                else -> OnboardingCreateAccountUiState.Error
            }
        }
    }

    private fun handleErrorState(error: RenmefenResult.Error): OnboardingCreateAccountUiState {
        return when {
            // Searches the exception text, which may be null, for a fixed phone-number message;
            // null or any other text falls through to the generic Error.
            error.exception?.contains("Ingrese un valor v\u00e1lido para el n\u00famero de tel\u00e9fono.") == true ->
                OnboardingCreateAccountUiState.ErrorPhoneNumber("Ingrese un valor v\u00e1lido para el n\u00famero de tel\u00e9fono.")
            else -> OnboardingCreateAccountUiState.Error
        }
    }
}

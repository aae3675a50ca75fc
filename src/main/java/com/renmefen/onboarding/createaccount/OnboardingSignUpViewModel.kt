/*
 * Drives the sign-up screen by turning password input and registration results into
 * OnboardingSignUpUiState values on a single LiveData. Password checks run synchronously. Email
 * and social registration call OnboardingUseCase inside viewModelScope and map the RenmefenResult
 * to success or an error state. A social 409 reply is parsed further as JSON to pick an
 * already-associated account, an unfinished onboarding carrying email and token, or a generic
 * error.
 */
package com.renmefen.onboarding.createaccount

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.authenticate.ErrorAuthenticateSocial
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase

import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class OnboardingSignUpViewModel(
    private val onboardingUseCase: OnboardingUseCase,
) : ViewModel() {

    /**
     * Only this class writes the state, and views observe the read-only viewState; every write
     * uses value, so it must run on the main thread, which viewModelScope's default dispatcher
     * provides.
     */
    private val _viewState: MutableLiveData<OnboardingSignUpUiState> = MutableLiveData()
    val viewState: LiveData<OnboardingSignUpUiState> = _viewState

    /**
     * Checks run in order, so the length rule wins over the digits-only rule: "12345" gives
     * ErrorPasswordMinimumLength, "123456789012" gives ErrorPasswordOnlyNumbers, "abcdefghijkl"
     * gives ToggleSignUpButton(true), and an empty field gives ToggleSignUpButton(false).
     */
    fun validatePassword(password: String) {
        _viewState.value = if (password.isNotEmpty()) {
            when {
                password.length < MIN_PASSWORD_LENGHT -> {
                    OnboardingSignUpUiState.ErrorPasswordMinimumLength
                }
                password.matches("[0-9]+".toRegex()) -> {
                    OnboardingSignUpUiState.ErrorPasswordOnlyNumbers
                }
                else -> {
                    OnboardingSignUpUiState.ToggleSignUpButton(password.isNotEmpty())
                }
            }
        } else {
            OnboardingSignUpUiState.ToggleSignUpButton(password.isNotEmpty())
        }
    }

    fun sigUpWithEmail(data: RegisterEmail) {
        // Loading is posted before the coroutine starts, so the view sees it at once; afterwards
        // only a Success or Error result replaces it.
        _viewState.value = OnboardingSignUpUiState.Loading

        viewModelScope.launch {
            val result = onboardingUseCase.registerEmail(data)
            if (result is RenmefenResult.Success) {
                _viewState.value = OnboardingSignUpUiState.SignUpSuccess
            } else if (result is RenmefenResult.Error) {
                handleSignUpEmailError(result)
            }
        }
    }

    private fun handleSignUpEmailError(error: RenmefenResult.Error) {
        // Compares against a fixed server message inside the exception text; a null exception or
        // any other text falls through to the generic SignUpError.
        _viewState.value = if (error.exception?.contains("Esta contrase\u00f1a es demasiado com\u00fan.") == true) {
            OnboardingSignUpUiState.CommonPasswordError
        } else {
            OnboardingSignUpUiState.SignUpError
        }
    }

    /**
     * Lets callers outside this class post the generic error state without making a registration
     * call.
     */
    fun setViewStateError() {
        _viewState.value = OnboardingSignUpUiState.SignUpError
    }

    fun registerSocial(email: String, userToken: String, social: String, socialToken: String, secretToken: String? = null) {
        viewModelScope.launch {
            // accessTokenSecret is only assigned when a secret is passed; otherwise it keeps the
            // value RegisterSocial was built with.
            val data = RegisterSocial(email, userToken, social, socialToken).apply {
                secretToken?.let {
                    this.accessTokenSecret = it
                }
            }

            when (val result = onboardingUseCase.registerSocial(data)) {
                is RenmefenResult.Success -> _viewState.value = OnboardingSignUpUiState.SignUpSuccess
                is RenmefenResult.Error -> when (result.code) {
                    // 409: the error body tells why the social account can't be registered
                    409 -> {
                        handleResultErrorSocial(result.exception.orEmpty())
                    }
                    else -> _viewState.value = OnboardingSignUpUiState.SignUpError
                }
                RenmefenResult.InternetConnectionError -> _viewState.value = OnboardingSignUpUiState.SignUpError
                RenmefenResult.Loading -> Unit
            }
        }
    }

    private fun handleResultErrorSocial(error: String) {
        viewModelScope.launch {
            try {
                // A null exception arrives here as an empty string, which, like malformed JSON or
                // unexpected fields, makes decoding throw and ends in SignUpError.
                val errorMessage = Json.decodeFromString<ErrorAuthenticateSocial>(error)
                when (errorMessage.errorCodes) {
                    "social_already_associated" -> {
                        _viewState.value = OnboardingSignUpUiState.ErrorUserAlreadyAssociated
                    }
                    "unfinished_onboarding" -> {
                        // Carries the email and token from the error body inside the state for the
                        // view to use.
                        _viewState.value = OnboardingSignUpUiState.ErrorUserUnfinishedOnBoarding(errorMessage.email, errorMessage.token)
                    }
                    else -> _viewState.value = OnboardingSignUpUiState.SignUpError
                }
            } catch (e: Exception) {
                _viewState.value = OnboardingSignUpUiState.SignUpError
            }
        }
    }

}

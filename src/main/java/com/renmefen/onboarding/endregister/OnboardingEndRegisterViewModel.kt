/*
 * Validates the final sign-up form and publishes each outcome as one OnboardingEndRegisterUiState
 * on a single LiveData. The two password checks store their results in private flags, and
 * validateFieldsToSignUp reads those flags. It therefore gives a correct answer only after
 * validatePasswords and validateNumericPassword have run on the current input. Because every call
 * overwrites the same value, an observer sees only the latest state, whether that is a button
 * change or an error change.
 */
package com.renmefen.onboarding.endregister

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmefen.domain.model.onboarding.RegisterEmail

/**
 * Shared by the field check and the numeric check, so a shorter password never enables the button
 * and never reaches the digits test.
 */
private const val MIN_LENGTH_PASSWORD = 12

class OnboardingEndRegisterViewModel : ViewModel() {

    private val _viewState = MutableLiveData<OnboardingEndRegisterUiState>()
    val viewState: LiveData<OnboardingEndRegisterUiState> = _viewState

    private var isNumericPassword = false
    /**
     * Starts false, so the button stays disabled until validatePasswords has seen two equal,
     * non-empty passwords.
     */
    private var areTheSamePassword = false

    fun validateFieldsToSignUp(password: String, repeatPassword: String, username: String) {
        val fieldsHaveData =
            password.isNotEmpty() && password.length >= MIN_LENGTH_PASSWORD && repeatPassword.isNotEmpty() && username.isNotEmpty()
        _viewState.value =
            if (fieldsHaveData && areTheSamePassword && !isNumericPassword) OnboardingEndRegisterUiState.EnableSignUpButton(
                RegisterEmail(
                    email = "",
                    token = "",
                    username = username,
                    fullname = "",
                    firstPassword = password,
                    secondPassword = repeatPassword
                )
            )
            else OnboardingEndRegisterUiState.DisableSignUpButton
    }

    fun validatePasswords(password: String, repeatPassword: String) {
        // With either field empty nothing is emitted, and areTheSamePassword keeps its previous
        // value.
        if (password.isNotEmpty() && repeatPassword.isNotEmpty()) {
            _viewState.value =
                if (password == repeatPassword) {
                    areTheSamePassword = true
                    OnboardingEndRegisterUiState.HideErrorSamePassword
                } else {
                    areTheSamePassword = false
                    OnboardingEndRegisterUiState.ShowErrorSamePassword
                }
        }
    }

    fun validateNumericPassword(password: String) {
        // Below the minimum length nothing is emitted and the flag is left unchanged; for example
        // "123456789012" (twelve digits) sets it and shows the error, while "12345678901a" clears
        // it.
        if (password.length >= MIN_LENGTH_PASSWORD) {
            _viewState.value =
                if (password.all { it.isDigit() }) {
                    isNumericPassword = true
                    OnboardingEndRegisterUiState.ShowErrorNumericPassword
                } else {
                    isNumericPassword = false
                    OnboardingEndRegisterUiState.HideErrorNumericPassword
                }
        }
    }
}

/*
 * Runs the onboarding email step: it checks the email format as the user types, gets a captcha
 * token, submits the email with that token, then fetches email info, and publishes each outcome as
 * one state on viewState. Calls run in this order: validateCaptcha sets Loading, its success
 * listener calls validateEmail, and a success there starts getEmailInfo. Failures from either
 * backend call go through handleValidateEmailError.
 */
package com.renmefen.onboarding.createaccount

import android.content.Context
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.onboarding.ValidEmailResult
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase
import com.renmefen.shared.utils.getCaptchaClient
import kotlinx.coroutines.launch

/**
 * These markers are matched as substrings of the error text, so the JSON must match exactly,
 * spacing included.
 */
const val USER_ALREADY_EXISTS_ERROR_MESSAGE = "{\"emailExists\":true}"
const val USER_EMAIL_OTHER_ORGANIZATION_ERROR_MESSAGE = "{\"emailOtherOrganization\":true}"

class OnboardingValidateEmailViewModel(private val onboardingUseCase: OnboardingUseCase) : ViewModel() {
    private val _viewState = MutableLiveData<OnboardingValidateEmailUiState>()
    val viewState: LiveData<OnboardingValidateEmailUiState> =_viewState

    fun validateEmail(email: String, token: String,userId: Int,createAccount:Boolean) {
        viewModelScope.launch {
            // A null exception becomes an empty string, which matches neither marker and ends as
            // the generic Error state.
            when (val emailValidationState = onboardingUseCase.validateEmail(email, token,userId,createAccount)) {
                is RenmefenResult.Success -> handleValidateEmailSuccess(emailValidationState.data)
                is RenmefenResult.Error -> handleValidateEmailError(emailValidationState.exception ?: "")
            }
        }

    }

    private fun handleValidateEmailSuccess(validEmailResult: ValidEmailResult) {
        viewModelScope.launch {
            when (val emailInfoResult = onboardingUseCase.getEmailInfo(validEmailResult.email, validEmailResult.token)) {
                is RenmefenResult.Success -> _viewState.value = OnboardingValidateEmailUiState.EmailSuccess(emailInfoResult.data)
                is RenmefenResult.Error -> handleValidateEmailError(emailInfoResult.exception ?: "")
            }
        }
    }

    private fun handleValidateEmailError(exceptionMessage: String) {
        // The checks run in order, so a message containing both markers maps to
        // EmailAlreadyExists.
        _viewState.value =  when {
            exceptionMessage.contains(USER_ALREADY_EXISTS_ERROR_MESSAGE) -> OnboardingValidateEmailUiState.EmailAlreadyExists
            exceptionMessage.contains(USER_EMAIL_OTHER_ORGANIZATION_ERROR_MESSAGE) -> OnboardingValidateEmailUiState.EmailOtherOrganization
            else -> OnboardingValidateEmailUiState.Error
        }
    }

    fun enableContinueButton(email: String) {
        _viewState.value = OnboardingValidateEmailUiState.EnableContinueButton(
            Patterns.EMAIL_ADDRESS.matcher(email).matches() && email.isNotEmpty()
        )
    }

    fun validateCaptcha(createAccount: Boolean, context: Context, email: String, userId: Int) {
        _viewState.value = OnboardingValidateEmailUiState.Loading
        context.getCaptchaClient(siteKey = "YOUR_HCAPTCHA_SITE_KEY")
            .addOnSuccessListener {
                val token = it.tokenResult.toString()
                validateEmail(email, token, userId,createAccount)
            }.addOnFailureListener {
                // A captcha failure skips the backend entirely and shows the generic Error state.
                _viewState.value = OnboardingValidateEmailUiState.Error
            }
    }
}

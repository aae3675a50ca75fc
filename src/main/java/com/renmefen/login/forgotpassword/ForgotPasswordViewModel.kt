/*
 * validateEmail checks the text against Android's email pattern, and restorePassword asks the user
 * use case to send a reset. Both publish their outcome as a ForgotPasswordUiState on viewState.
 */
package com.renmefen.login.forgotpassword

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.user.UserUseCase
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(private val userUseCase: UserUseCase) : ViewModel() {

    private val _viewState = MutableLiveData<ForgotPasswordUiState>()
    val viewState: LiveData<ForgotPasswordUiState> = _viewState

    fun validateEmail(email: String) {
        _viewState.value =
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches())
                ForgotPasswordUiState.HideErrorInvalidEmail
            else
                ForgotPasswordUiState.ShowErrorInvalidEmail
    }

    fun restorePassword(email: String) {
        // Runs in viewModelScope, so leaving the screen cancels a request still in flight.
        viewModelScope.launch {
            _viewState.value =
                if (userUseCase.restorePassword(email) is RenmefenResult.Success)
                    ForgotPasswordUiState.PasswordRestoreSent
                else
                    ForgotPasswordUiState.PasswordRestoreFailed
        }
    }
}

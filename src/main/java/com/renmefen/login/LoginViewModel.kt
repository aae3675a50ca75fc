/*
 * Drives the login screen. Field checks turn the login button on or off. Email and social sign-in
 * call the authentication use case inside viewModelScope and turn its result into a state or a
 * navigation effect. States and effects are published on separate LiveData streams, so a
 * navigation event never replaces the button or error state.
 */
package com.renmefen.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.usecases.authentication.AuthenticationUseCase
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authenticationUseCase: AuthenticationUseCase
) : ViewModel() {
    private val _viewState = MutableLiveData<LoginUiState>()
    val viewState: LiveData<LoginUiState> = _viewState
    private val _viewEffect = MutableLiveData<LoginViewEffect>()
    val viewEffect: LiveData<LoginViewEffect> = _viewEffect

    fun validateFieldsToLogin(email: String, password: String) {
        // Both fields only need to be non-empty, with no format check; for example, email "a@b"
        // with an empty password gives DisableButtonLogin.
        _viewState.value = if (email.isNotEmpty() && password.isNotEmpty()) {
            LoginUiState.EnableButtonLogin
        } else {
            LoginUiState.DisableButtonLogin
        }
    }

    fun loginEmail(email: String, password: String) {
        viewModelScope.launch {
            // Loading is published before the suspending call, so observers see it while the call
            // runs; loginSocial has no such step.
            _viewState.value = LoginUiState.Loading
            val result = authenticationUseCase.signInEmail(email, password)
            if (result == RenmefenResult.Loading) {
                _viewState.value = LoginUiState.Loading
            } else if (result is RenmefenResult.Success) {
                _viewEffect.value = LoginViewEffect.NavigateToMainActivity(result.data)
            } else {
                _viewState.value = LoginUiState.Error
            }
        }
    }

    fun loginSocial(provider: String, token: String, secret: String? = null) {
        viewModelScope.launch {
            val result = authenticationUseCase.signInSocial(provider, token, secret)
            if (result == RenmefenResult.Loading) {
                _viewState.value = LoginUiState.Loading
            } else if (result is RenmefenResult.Success) {
                _viewEffect.value = LoginViewEffect.NavigateToMainActivity(result.data)
            } else {
                _viewState.value = LoginUiState.Error
            }
        }
    }

    fun setViewStateError() {
        _viewState.value = LoginUiState.Error
    }

}

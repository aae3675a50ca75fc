/*
 * The four states the login screen can be in, each a singleton object.
 */
package com.renmefen.login

sealed class LoginUiState {
    object Loading : LoginUiState()
    object EnableButtonLogin: LoginUiState()
    object DisableButtonLogin: LoginUiState()
    object Error: LoginUiState()
}

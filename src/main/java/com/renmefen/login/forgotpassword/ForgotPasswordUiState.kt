/*
 * Lists the four states the view model emits; the activity's when expression handles each one.
 */
package com.renmefen.login.forgotpassword

sealed class ForgotPasswordUiState {
    object ShowErrorInvalidEmail: ForgotPasswordUiState()
    object HideErrorInvalidEmail: ForgotPasswordUiState()
    object PasswordRestoreSent: ForgotPasswordUiState()
    object PasswordRestoreFailed: ForgotPasswordUiState()
}

/*
 * Registers a Koin module that builds a new LoginViewModel or ForgotPasswordViewModel on each
 * request, found by its qualifier name and given a use case looked up by name.
 */
@file:JvmName("LoginModuleKt")

package com.renmefen.login

import com.renmefen.login.forgotpassword.ForgotPasswordViewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val LOGIN_VIEW_MODEL = "LoginViewModel"
const val FORGOT_PASSWORD_VIEW_MODEL = "ForgotPasswordViewModel"

val loginModule = module {
    factory(named(LOGIN_VIEW_MODEL)) {
        LoginViewModel(get(named("AuthenticationUseCase")))
    }

    factory(named(FORGOT_PASSWORD_VIEW_MODEL)) {
        ForgotPasswordViewModel(get(named("UserUseCase")))
    }
}

/*
 * Holds the 12-character password minimum used by validatePassword, plus file-private string
 * constants.
 */
@file:JvmName("OnboardingSignUpViewModelKt")

package com.renmefen.onboarding.createaccount

const val MIN_PASSWORD_LENGHT = 12

private const val CONSTANT_EMAIL_LOGIN_TYPE = "email"
private const val CONSTANT_REGISTER_SCREEN = "Register"

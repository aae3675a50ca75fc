/*
 * Lists three login failure cases, each tied to a fixed string code that is also kept as a
 * top-level constant.
 */
package com.renmefen.domain.models.login

const val INVALID_CREDENTIALS_CODE = "invalid_credentials"
const val TOO_MANY_TRIES_CODE = "too_many_tries"
const val PASSWORD_TOO_COMMON_CODE = "password_too_common"

enum class LoginErrorCode(val code: String) {
    InvalidCredentials(INVALID_CREDENTIALS_CODE),
    TooManyTries(TOO_MANY_TRIES_CODE),
    PasswordTooCommon(PASSWORD_TOO_COMMON_CODE),
}

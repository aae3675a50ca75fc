/*
 * Maps each sign-up error case to its string code.
 */
package com.renmefen.domain.models.signup

enum class SignUpErrorCode(val code: String) {
    /**
     * Takes its code from the INSECURE_PASSWORD top-level constant.
     */
    InsecurePassword(INSECURE_PASSWORD)
}

/*
 * Lists four social sign-in failure cases, each tied to a string code kept as a top-level
 * constant.
 */
package com.renmefen.domain.models.login

const val SOCIAL_USER_INACTIVE = "social_user_inactive"
const val SOCIAL_ALREADY_ASSOCIATED = "social_already_associated"
const val TOKENS_NOT_VALID = "tokens_not_valid"
const val B2B_NOT_VALID = "b2b_not_valid"

/**
 * Only these four codes have a case, so any other string matches none of them.
 */
enum class SocialErrorCode(val code: String) {
    SocialUserInactive(SOCIAL_USER_INACTIVE),
    SocialAlreadyAssociated(SOCIAL_ALREADY_ASSOCIATED),
    TokensNotValid(TOKENS_NOT_VALID),
    B2BNotValid(B2B_NOT_VALID),
}

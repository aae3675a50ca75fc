/*
 * Pairs an email address with a token as one immutable value.
 */
package com.renmefen.domain.model.onboarding

data class ValidEmailResult(val email: String, val token: String)

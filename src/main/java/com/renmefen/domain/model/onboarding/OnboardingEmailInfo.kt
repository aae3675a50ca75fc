/*
 * Carries a user's email, names and onboarding step, plus an optional token.
 */
package com.renmefen.domain.model.onboarding

data class OnboardingEmailInfo(
    val email: String,
    val fullName: String,
    val userName: String,
    val onBoardingStep: OnboardingStepType,
    val token: String = ""
)

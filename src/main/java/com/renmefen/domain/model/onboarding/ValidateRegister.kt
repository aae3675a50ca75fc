/*
 * Registration result: two status flags, the email, the typed onboarding step and a separate
 * plain-string onboarding type.
 */
package com.renmefen.domain.model.onboarding

data class ValidateRegister(
    val isFinished: Boolean,
    val isValidated: Boolean,
    val email: String,
    val onBoardingStep: OnboardingStepType,
    val onboardingType: String,
)

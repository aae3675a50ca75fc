/*
 * Immutable value holding the onboarding step, email, full name and an existing-user flag.
 */
package com.renmefen.domain.model.onboarding

data class PreferencesSaved(
    val currentOnboardingStep : OnboardingStepType,
    val email : String,
    val fullName : String,
    val userAlreadyExists : Boolean
)

/*
 * Turns a nullable step string into one of three singleton step objects, so callers can branch
 * exhaustively over the sealed class.
 */
package com.renmefen.domain.model.onboarding

private const val COMMITMENT = "commitment"
private const val INTERESTS = "interests"
private const val REGISTRATION = "registration"

sealed class OnboardingStepType {
    object InterestsType : OnboardingStepType()
    object CommitmentType : OnboardingStepType()
    object RegistrationType : OnboardingStepType()

    companion object {
        /**
         * Matching is exact, so null, unknown or differently cased strings all yield
         * RegistrationType.
         */
        fun from(value: String?): OnboardingStepType =
            when (value) {
                INTERESTS -> InterestsType
                COMMITMENT -> CommitmentType
                else -> RegistrationType
            }
    }
}

/*
 * Closed set of onboarding navigation effects; every case is a stateless singleton except
 * NavigateToMainActivity, which carries one string.
 */
package com.renmefen.onboarding

sealed class OnboardingViewEffect {

    object NavigateToInterestsScreen : OnboardingViewEffect()

    object NavigateToCommitmentScreen : OnboardingViewEffect()

    object NavigateToRegistrationScreen : OnboardingViewEffect()

    data class NavigateToMainActivity(val data: String) : OnboardingViewEffect()

    object NavigateToLogin : OnboardingViewEffect()
}

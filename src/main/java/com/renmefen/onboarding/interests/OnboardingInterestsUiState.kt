/*
 * Sealed set of screen states for the interests onboarding step: a loaded category list,
 * next-button toggles, loading and error.
 */
package com.renmefen.onboarding.interests

import com.renmefen.domain.model.categories.Category

sealed class OnboardingInterestsUiState {
    data class ListCategories(val data: List<Category>) : OnboardingInterestsUiState()
    object EnableNextButton : OnboardingInterestsUiState()
    object DisableNextButton : OnboardingInterestsUiState()
    object Loading : OnboardingInterestsUiState()
    object Error : OnboardingInterestsUiState()
}

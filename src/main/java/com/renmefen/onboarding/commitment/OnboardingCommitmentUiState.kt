/*
 * States the commitment screen can be in: loading, the hour list to display, or whether
 * onboarding's next button is allowed.
 */
package com.renmefen.onboarding.commitment

import com.renmefen.domain.model.user.UserHoursStudy

sealed class OnboardingCommitmentUiState {
    object Loading : OnboardingCommitmentUiState()
    class ListUserHoursStudy(val list: List<UserHoursStudy>) : OnboardingCommitmentUiState()
    object DisableNextButton : OnboardingCommitmentUiState()
    object EnableNextButton : OnboardingCommitmentUiState()
}

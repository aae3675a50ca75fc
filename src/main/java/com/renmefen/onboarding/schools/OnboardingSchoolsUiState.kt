/*
 * States the schools screen can be in; ListSchools carries the items to draw, and the other four
 * are single fixed instances.
 */
package com.renmefen.onboarding.schools

import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem

sealed class OnboardingSchoolsUiState {
    data class ListSchools(val data: List<LearningPathSchoolItem>) : OnboardingSchoolsUiState()
    object EnableNextButton : OnboardingSchoolsUiState()
    object DisableNextButton : OnboardingSchoolsUiState()
    object Loading : OnboardingSchoolsUiState()
    object Error : OnboardingSchoolsUiState()
}

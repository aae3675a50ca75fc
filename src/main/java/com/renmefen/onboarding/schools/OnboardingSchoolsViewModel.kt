/*
 * Loads schools for the chosen categories, keeps the list with its checked flags, and publishes
 * one LiveData stream. That stream mixes list, loading, error and next-button states. Fetch
 * results and switch changes both replace schoolsList through the use case. The button state is
 * then derived from which School items are checked.
 */
package com.renmefen.onboarding.schools

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.domain.usecases.learningpaths.LearningPathsUseCase
import kotlinx.coroutines.launch

class OnboardingSchoolsViewModel(private val learningPathsUseCase: LearningPathsUseCase) : ViewModel() {

    private val _viewState: MutableLiveData<OnboardingSchoolsUiState> =
        MutableLiveData(OnboardingSchoolsUiState.Loading)

    val viewState: LiveData<OnboardingSchoolsUiState> = _viewState
    /**
     * Kept across fetches and passed back into mergeSchoolsFetched, so a re-fetch receives the
     * earlier list with its check states.
     */
    private var schoolsList: List<LearningPathSchoolItem> = emptyList()

    fun getSchoolsByCategories(categoriesList: List<Category>) {
        viewModelScope.launch {
            _viewState.value = OnboardingSchoolsUiState.Loading

            val learningPaths = learningPathsUseCase.getUserLeaningPathsByCategories(categoriesList)

            // A Loading result leaves schoolsList unchanged and keeps the screen in Loading.
            if (learningPaths == RenmefenResult.Loading) {
                _viewState.value = OnboardingSchoolsUiState.Loading
                return@launch
            }

            // Any other non-Success result shows Error and also leaves schoolsList as it was.
            if (learningPaths !is RenmefenResult.Success) {
                _viewState.value = OnboardingSchoolsUiState.Error
                return@launch
            }

            schoolsList = learningPathsUseCase.mergeSchoolsFetched(learningPaths.data, schoolsList)
            _viewState.value = OnboardingSchoolsUiState.ListSchools(schoolsList)
        }
    }

    fun updateSchoolsCheck(schoolId: Int, isChecked: Boolean) {
        viewModelScope.launch {
            schoolsList = learningPathsUseCase.updateSchoolsChecked(schoolsList, schoolId, isChecked)
            // Runs after the list is replaced, so the button reflects the switch just toggled.
            setStatusNextButton()
        }
    }

    fun setStatusNextButton() {
        // Only School entries count, so a list whose checked entries are all other item kinds
        // still yields DisableNextButton.
        val isChecked = schoolsList.any {
            it is LearningPathSchoolItem.School && it.isChecked
        }
        // This overwrites viewState, so a button state can replace a ListSchools value the
        // fragment has not yet drawn.
        _viewState.value = if (isChecked) {
            OnboardingSchoolsUiState.EnableNextButton
        } else {
            OnboardingSchoolsUiState.DisableNextButton
        }
    }

    fun getSchoolsList(): List<LearningPathSchoolItem> {
        return schoolsList
    }
}

/*
 * Keeps the chosen study hour and publishes screen state through a single LiveData. Hour lists
 * come from the user use case, and button states come from checkbox validation. Because both share
 * one stream, a later button state replaces a list state as the current value.
 */
package com.renmefen.onboarding.commitment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.domain.usecases.user.UserUseCase
import kotlinx.coroutines.launch

class OnboardingCommitmentViewModel(
    private val userUseCase: UserUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the first observer receives Loading before any list is produced.
     */
    private val _viewState: MutableLiveData<OnboardingCommitmentUiState> =
        MutableLiveData(OnboardingCommitmentUiState.Loading)
    val viewState: LiveData<OnboardingCommitmentUiState> = _viewState

    private var hourStudySelected: UserHoursStudy? = null

    fun setHoursStudy(listHoursStudy: List<UserHoursStudy>, userStudySelected: UserHoursStudy) {
        viewModelScope.launch {
            // Stored before the use case call, so getCommitmentHours sees the new pick even while
            // that call is pending.
            hourStudySelected = userStudySelected

            userUseCase.updateListHoursStudy(listHoursStudy, userStudySelected)
                .also {
                    _viewState.value =
                        OnboardingCommitmentUiState.ListUserHoursStudy(it)
                }
        }
    }

    fun validateChecks(firstCheck: Boolean, secondCheck: Boolean, thirdCheck: Boolean) {
        _viewState.value =
            if (firstCheck && secondCheck && thirdCheck) {
                OnboardingCommitmentUiState.EnableNextButton
            } else OnboardingCommitmentUiState.DisableNextButton
    }

    fun getCommitmentHours(): Int {
        // Returns 0 when nothing has been selected yet.
        return hourStudySelected?.hour ?: 0
    }
}

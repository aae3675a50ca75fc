/*
 * Keeps the main activity's state and navigation effects in LiveData that the activity observes;
 * the setters use setValue, so they must run on the main thread. The user profile, the
 * token-stored signal and the email-validation outcome share the one viewState stream, so each new
 * value replaces the last. validateRegisterApi runs the onboarding lookup in viewModelScope and
 * maps its result to one of these states.
 */
package com.renmefen.shared.viewmodels.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.onboarding.OnboardingStepType
import com.renmefen.domain.model.user.UserProfile
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase
import kotlinx.coroutines.launch

class SharedMainActivityViewModel(private val onboardingUseCase: OnboardingUseCase) : ViewModel() {

    private var currentUser: UserProfile? = null

    private val _viewState = MutableLiveData<SharedMainActivityState>()
    val viewState: LiveData<SharedMainActivityState>
        get() = _viewState

    private val _viewEffect = MutableLiveData<SharedMainActivityViewEffect>()
    val viewEffect: LiveData<SharedMainActivityViewEffect>
        get() = _viewEffect

    /**
     * Lets TokenStored be posted at most once per ViewModel, so repeated calls don't push it over
     * a later state.
     */
    private var isTokenStored = false

    fun setUserProfile(user: UserProfile) {
        currentUser = user
        _viewState.value = SharedMainActivityState.User(user)
    }

    fun setViewEffect(viewEffect: SharedMainActivityViewEffect) {
        _viewEffect.value = viewEffect
    }

    fun setTokenStored() {
        if(!isTokenStored) {
            _viewState.value = SharedMainActivityState.TokenStored
            isTokenStored = true
        }
    }

    /**
     * Checks the email link of a registration (after its captcha) and tells which onboarding step
     * that account goes on with, or that the email is already validated.
     */
    fun validateRegisterApi(email: String, token: String, captchaToken: String) {
        viewModelScope.launch {
            _viewState.value = when (val result = onboardingUseCase.getOnboardingData(email, token)) {
                is RenmefenResult.Success -> when {
                    result.data.userAlreadyExists -> SharedMainActivityState.ShowSuccessEmailValidation
                    result.data.currentOnboardingStep == OnboardingStepType.RegistrationType ->
                        SharedMainActivityState.ShowOnBoardingRegistration(email, token)
                    else -> SharedMainActivityState.ShowOnBoardingInterest(email, token)
                }
                else -> SharedMainActivityState.ShowErrorEmailValidation
            }
        }
    }
}

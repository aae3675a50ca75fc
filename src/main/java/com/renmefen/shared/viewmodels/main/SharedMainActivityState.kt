package com.renmefen.shared.viewmodels.main

import com.renmefen.domain.model.user.UserProfile

/**
 * State shared by the main activity and its fragments.
 */
sealed class SharedMainActivityState {
    data class User(val data: UserProfile): SharedMainActivityState()
    object TokenStored: SharedMainActivityState()

    /**
     * Results of validating the email link of a registration: the onboarding step to open for
     * that account, or the outcome of the validation.
     */
    data class ShowOnBoardingInterest(val email: String, val token: String): SharedMainActivityState()
    data class ShowOnBoardingRegistration(val email: String, val token: String): SharedMainActivityState()
    data class ShowOnBoardingPersonalInfo(val email: String, val token: String): SharedMainActivityState()
    object ShowSuccessEmailValidation: SharedMainActivityState()
    object ShowErrorEmailValidation: SharedMainActivityState()
}

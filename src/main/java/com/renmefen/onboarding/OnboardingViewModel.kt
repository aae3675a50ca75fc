/*
 * Drives the onboarding flow. The screen hands in the data it collects through setters, then
 * starts network steps through OnboardingUseCase inside viewModelScope: creating the account,
 * loading data, saving preferences, saving commitment, and registering by email or social login.
 * Most steps post Loading to viewState first. Each step then ends in an Error state or in a
 * navigation effect on viewEffect, chosen from the step and flags the server returns.
 * onboardingData holds the email and token that every later step sends. It is filled only by a
 * successful createNewAccount or loadOnboardingData, so one of those must finish before the other
 * steps run.
 */
package com.renmefen.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.domain.model.onboarding.CreateAccount
import com.renmefen.domain.model.onboarding.OnboardingData
import com.renmefen.domain.model.onboarding.OnboardingStepType
import com.renmefen.domain.model.onboarding.PreferencesSaved
import com.renmefen.domain.model.onboarding.RegisterEmail
import com.renmefen.domain.model.onboarding.RegisterSocial
import com.renmefen.domain.usecases.onboarding.OnboardingUseCase
import kotlinx.coroutines.launch

/**
 * Substring searched for in a registration error message; a match shows the username-specific
 * error instead of the generic one.
 */
private const val USERNAME_TEXT = "username"

const val EMAIL = "email"
const val PUBLIC_PROFILE = "public_profile"

class OnboardingViewModel(
    private val onboardingUseCase: OnboardingUseCase
) : ViewModel() {

    /**
     * Filled by setCreateAccount; createNewAccount checks isInitialized and does nothing until
     * this has been set.
     */
    private lateinit var createAccount: CreateAccount
    /**
     * Sent unchanged by saveCommitment, so it is 0 if setCommitmentHours was never called.
     */
    private var commitmentHours: Int = 0
    /**
     * While this is null, registerEmail() posts Loading but never calls the use case.
     */
    private var registerEmail: RegisterEmail? = null
    /**
     * Written with .value, which LiveData allows only on the main thread; viewModelScope runs on
     * the main dispatcher, so the writes inside the coroutines meet that rule.
     */
    private val _viewState: MutableLiveData<OnboardingUiState> = MutableLiveData()

    val viewState: LiveData<OnboardingUiState>
        get() = _viewState

    /**
     * LiveData keeps the latest effect, so an observer that subscribes again receives the last
     * navigation effect again.
     */
    private val _viewEffect: MutableLiveData<OnboardingViewEffect> = MutableLiveData()

    val viewEffect: LiveData<OnboardingViewEffect>
        get() = _viewEffect

    /**
     * Written by createNewAccount or loadOnboardingData on success; read by savePreferences,
     * saveCommitment, registerEmail and registerSocial.
     */
    private lateinit var onboardingData: OnboardingData
    /**
     * Only stored here; it reaches the UI when getHidePreviousButton posts it.
     */
    private var hidePreviousButton: Boolean = false

    /**
     * Both lists go to savePreferences as they stand, so they are sent empty if the screen never
     * set them.
     */
    private var categoriesList: List<Category> = emptyList()
    private var schoolsList: List<LearningPathSchoolItem> = emptyList()

    fun setEnableNextButton() {
        _viewState.value = OnboardingUiState.EnableNextButton
    }

    fun setDisableNextButton() {
        _viewState.value = OnboardingUiState.DisableNextButton
    }

    fun setCategoriesList(value: List<Category>) {
        categoriesList = value
    }

    fun getCategoriesList(): List<Category> = categoriesList

    fun setSchoolsList(value: List<LearningPathSchoolItem>) {
        schoolsList = value
    }

    fun setChangeTextNextButton() {
        _viewState.value = OnboardingUiState.ChangeTextNextButton
    }

    fun setCreateAccount(value: CreateAccount) {
        createAccount = value
    }

    fun setCommitmentHours(value: Int) {
        commitmentHours = value
    }

    fun setRegisterEmail(value: RegisterEmail) {
        registerEmail = value
    }

    fun createNewAccount() {
        // Nothing to send until the account data has been provided
        if (!::createAccount.isInitialized) return
        viewModelScope.launch {
            _viewState.value = OnboardingUiState.Loading
            val result = onboardingUseCase.createAccount(createAccount)
            // RenmefenResult.Loading is matched by equality, so it is treated as a single shared
            // value; a Success keeps the current Loading state until navigation is emitted.
            if (result == RenmefenResult.Loading) {
                _viewState.value = OnboardingUiState.Loading
            } else if (result is RenmefenResult.Success<*>) {
                // Success is matched with a star projection, so data is untyped and must be cast;
                // the cast fails if the use case returns anything other than OnboardingData.
                onboardingData = result.data as OnboardingData
                // For example, a response with userAlreadyExists true goes to login whatever step
                // it reports.
                setViewEffect(onboardingData.currentOnboardingStep, onboardingData.userAlreadyExists)
            } else {
                _viewState.value = OnboardingUiState.Error
            }
        }
    }

    /**
     * Resumes the onboarding of the account an email link names, at the step the server reports.
     */
    fun loadOnboardingData(email: String, token: String) {
        viewModelScope.launch {
            _viewState.value = OnboardingUiState.Loading
            val result = onboardingUseCase.getOnboardingData(email, token)
            // Success is smart-cast here with a typed payload, so no cast is needed; every other
            // result, including Loading, becomes Error.
            if (result is RenmefenResult.Success) {
                onboardingData = result.data
                setViewEffect(onboardingData.currentOnboardingStep, onboardingData.userAlreadyExists)
            } else {
                _viewState.value = OnboardingUiState.Error
            }
        }
    }

    /**
     * Sends the stored email and token with the chosen categories and schools; the
     * PreferencesSaved reply names the next step to navigate to.
     */
    fun savePreferences() {
        viewModelScope.launch {
            _viewState.value = OnboardingUiState.Loading
            val result =
                onboardingUseCase.savePreferences(
                    onboardingData.email,
                    onboardingData.token,
                    categoriesList,
                    schoolsList
                )
            if (result == RenmefenResult.Loading) {
                _viewState.value = OnboardingUiState.Loading
            } else if (result is RenmefenResult.Success<*>) {
                val data = result.data as PreferencesSaved
                setViewEffect(data.currentOnboardingStep, data.userAlreadyExists)
            } else {
                _viewState.value = OnboardingUiState.Error
            }
        }
    }

    /**
     * Same shape as savePreferences, but it sends commitmentHours; the reply is also read as
     * PreferencesSaved.
     */
    fun saveCommitment() {
        viewModelScope.launch {
            _viewState.value = OnboardingUiState.Loading
            val result =
                onboardingUseCase.saveCommitment(
                    onboardingData.email,
                    onboardingData.token,
                    commitmentHours
                )
            if (result == RenmefenResult.Loading) {
                _viewState.value = OnboardingUiState.Loading
            } else if (result is RenmefenResult.Success<*>) {
                val data = result.data as PreferencesSaved
                setViewEffect(data.currentOnboardingStep, data.userAlreadyExists)
            } else {
                _viewState.value = OnboardingUiState.Error
            }
        }
    }

    /**
     * The branch order matters because userAlreadyExists is checked first. For example,
     * CommitmentType with false gives the commitment screen, while CommitmentType with true gives
     * login. Any step other than InterestsType or CommitmentType falls through to the registration
     * screen.
     */
    private fun setViewEffect(
        currentOnboardingStep: OnboardingStepType,
        userAlreadyExists: Boolean
    ) {
        _viewEffect.value =
            when {
                userAlreadyExists -> {
                    OnboardingViewEffect.NavigateToLogin
                }
                currentOnboardingStep == OnboardingStepType.InterestsType -> {
                    OnboardingViewEffect.NavigateToInterestsScreen
                }
                currentOnboardingStep == OnboardingStepType.CommitmentType -> {
                    OnboardingViewEffect.NavigateToCommitmentScreen
                }
                else -> OnboardingViewEffect.NavigateToRegistrationScreen
            }
    }

    /**
     * The copy replaces the email, token and fullname in the RegisterEmail the screen supplied
     * with the values from onboardingData. The String returned on success is passed on in
     * NavigateToMainActivity. A result that is neither Loading, Success nor Error leaves the state
     * at Loading.
     */
    fun registerEmail() {
        viewModelScope.launch {
            _viewState.value = OnboardingUiState.Loading
            // Fill the pending registration with the data returned when the account was created
            val register =
                registerEmail?.copy(
                    email = onboardingData.email,
                    token = onboardingData.token,
                    fullname = onboardingData.fullName
                )
            register?.let { registerData ->
                val result = onboardingUseCase.registerEmail(registerData)
                if (result == RenmefenResult.Loading) {
                    _viewState.value = OnboardingUiState.Loading
                } else if (result is RenmefenResult.Success<*>) {
                    _viewEffect.value =
                        OnboardingViewEffect.NavigateToMainActivity(result.data as String)
                } else if (result is RenmefenResult.Error) {
                    validateErrorRegister(result.exception)
                }
            }
        }
    }

    /**
     * For example, an exception text containing "username" gives ShowErrorUsername. A null
     * exception makes ?.contains yield null, which is not true, so it gives Error.
     */
    private fun validateErrorRegister(exception: String?) {
        _viewState.value =
            when {
                exception?.contains(USERNAME_TEXT) == true -> {
                    OnboardingUiState.ShowErrorUsername
                }
                else -> {
                    OnboardingUiState.Error
                }
            }
    }

    /**
     * Unlike the other steps, Loading is not posted before the call. social is sent as the backend
     * name, token as the access token, and secret is attached only when it is non-null.
     */
    fun registerSocial(social: String, token: String, secret: String? = null) {
        viewModelScope.launch {
            val request =
                RegisterSocial(
                    email = onboardingData.email,
                    token = onboardingData.token,
                    backend = social,
                    accessToken = token
                )
            secret?.let {
                request.accessTokenSecret = it
            }
            val result = onboardingUseCase.registerSocial(request)

            if (result == RenmefenResult.Loading) {
                _viewState.value = OnboardingUiState.Loading
            } else if (result is RenmefenResult.Success<*>) {
                _viewEffect.value =
                    OnboardingViewEffect.NavigateToMainActivity(result.data as String)
            } else {
                _viewState.value = OnboardingUiState.Error
            }
        }
    }

    /**
     * Lets the screen post the Error state for failures it detects itself.
     */
    fun setViewStateError() {
        _viewState.value = OnboardingUiState.Error
    }

    fun setHidePreviousButton(value: Boolean) {
        hidePreviousButton = value
    }

    /**
     * Returns nothing; it posts the stored flag wrapped in HidePreviousButton so observers of
     * viewState receive it.
     */
    fun getHidePreviousButton() {
        _viewState.value = OnboardingUiState.HidePreviousButton(hidePreviousButton)
    }
}

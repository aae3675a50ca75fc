/*
 * Handles the walkthrough screen's accountless sign-in and region choice. validateCaptcha sets the
 * loading state, obtains a captcha token and passes it to signInAccountless. signInAccountless
 * calls the authentication use case and maps the result onto viewState or a navigation viewEffect.
 * The region setters write to the preference repository inside viewModelScope, and the selected
 * region is also copied into the GlobalVariables singleton.
 */
package com.renmefen.walkthrough

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.renmefen.domain.GlobalVariables
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.authentication.AuthenticationUseCase
import com.renmefen.shared.utils.getCaptchaClient
import kotlinx.coroutines.launch

class WalkthroughViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val userPreferenceRepository: UserPreferenceRepository
) : ViewModel() {

    private val _viewState = MutableLiveData<WalkthroughUiState>()
    val viewState: LiveData<WalkthroughUiState> = _viewState

    /**
     * Each read of this property converts the repository flow into a new LiveData, so an observer
     * should keep the instance it reads.
     */
    val selectedRegion: LiveData<Int?>
        get() = userPreferenceRepository.getSelectedUserRegion().asLiveData()

    private val _viewEffect = MutableLiveData<WalkthroughViewEffect>()
    val viewEffect: LiveData<WalkthroughViewEffect> = _viewEffect

    fun signInAccountless(tokenCaptcha: String) {
        viewModelScope.launch {
            // Loading is set before the suspending call, so the screen shows progress while it
            // runs. A Loading result keeps that same state.
            _viewState.value = WalkthroughUiState.LoadingAccountless
            when (val response = authenticationUseCase.signInAccountless(tokenCaptcha)) {
                RenmefenResult.Loading -> _viewState.value = WalkthroughUiState.LoadingAccountless
                is RenmefenResult.Success -> _viewEffect.value =
                    WalkthroughViewEffect.NavigateToMainActivity(response.data)
                is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> {
                    // A server error and a lost connection both end in the same Error state, with
                    // no detail passed on.
                    _viewState.value = WalkthroughUiState.Error
                }
            }
        }
    }

    fun validateCaptcha(context: Context) {
        _viewState.value = WalkthroughUiState.LoadingAccountless
        val siteKey = "YOUR_HCAPTCHA_SITE_KEY"
        // On success, the captcha token string starts sign-in. On failure, sign-in is skipped and
        // the state becomes Error.
        getCaptchaClient(context, siteKey)
            .addOnSuccessListener { response ->
                signInAccountless(response.tokenResult.toString())
            }
            .addOnFailureListener {
                _viewState.value = WalkthroughUiState.Error
            }
    }

    fun setCurrentRegion(region: Int) {
        viewModelScope.launch {
            userPreferenceRepository.setCurrentUserRegion(region)
        }
    }

    fun setSelectedRegion(region: Int){
        viewModelScope.launch {
            userPreferenceRepository.setSelectedUserRegion(region)
            // This runs only after the repository write returns, so the in-memory value changes
            // only once saving has finished without throwing.
            GlobalVariables.getInstance().setSelectedRegion(region)
        }
    }
}

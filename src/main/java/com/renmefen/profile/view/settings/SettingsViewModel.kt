/*
 * Backs the settings screen. handleEvent maps each SettingsEvent to tracking, a persistent change
 * and, for most cases, a reload through updateUiState that writes settings and downloads into
 * uiState. The user profile and the UI state are loaded by two independent coroutines started in
 * init.
 */
package com.renmefen.profile.view.settings

import account.GetUserProfileUseCase
import account.GetUserSubscriptionUseCase
import account.HeaderLogoUseCase
import account.LogoutUseCase
import analytics.TrackingManager
import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import auth.DeleteAccountUseCase
import auth.SignInAccountLessUseCase
import com.renmefen.domain.models.tracking.ActionEvent
import com.renmefen.domain.models.user.User
import currentuser.CurrentUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import downloads.DownloadsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import quality.GetQualityDownloadUseCase
import quality.SetQualityDownloadUseCase
import settings.SettingsUseCases
import settingsui.DownloadQualityChanged
import settingsui.SettingsAction
import settingsui.SettingsEvent
import settingsui.SettingsUiState
import settingsui.SettingsViewed
import settingsui.ThemeChanged
import settingsui.WifiPreferenceChanged
import state.ScreenState
import theme.GetThemeUseCase
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

@HiltViewModel
class SettingsViewModel
@Inject
constructor(
  val settingsUseCases: SettingsUseCases,
  val downloadsUseCase: DownloadsUseCase,
  getThemeUseCase: GetThemeUseCase,
  val headerLogoUseCase: HeaderLogoUseCase,
  val userCurrentUseCase: CurrentUserUseCase,
  val getUserProfileUseCase: GetUserProfileUseCase,
  getUserSubscriptionUseCase: GetUserSubscriptionUseCase,
  val getQualityDownloadUseCase: GetQualityDownloadUseCase,
  val setQualityDownloadUseCase: SetQualityDownloadUseCase,
  val deleteAccountUseCase: DeleteAccountUseCase,
  context: Application,
  val tracking: TrackingManager,
  val trackActionUseCase: TrackActionUseCase,
  val trackViewUseCase: TrackViewUseCase,
  val logout: LogoutUseCase,
  val signInAccountLess: SignInAccountLessUseCase
) : AndroidViewModel(context) {
  var title: String? = null

  val theme = getThemeUseCase()

  // flowOn only moves the upstream work to the IO dispatcher. The flow is cold, so nothing runs
  // until someone collects it.
  val subscriptionFlow = getUserSubscriptionUseCase().flowOn(Dispatchers.IO)
  val userStateFlow = MutableStateFlow<User?>(null)
  // An alias to the same MutableStateFlow object, not a read-only copy.
  val userState = userStateFlow

  val qualityStateHolder = mutableStateOf<ScreenState>(ScreenState.Initial)
  val qualityState = qualityStateHolder

  val signInStateFlow = MutableStateFlow<Boolean?>(null)
  val signInState = signInStateFlow
 
  val uiState = MutableStateFlow(SettingsUiState(null))

  val loadingState = MutableStateFlow(false)

  init {
    // These two launches are independent, so either the UI state or the user may be filled first.
    viewModelScope.launch { updateUiState() }

    viewModelScope.launch { userStateFlow.value = getUserProfileUseCase() }
  }

  // Suspends until the change and reload finish, except for DownloadAll and SettingsViewed, which
  // only launch work and return. DownloadQualityChanged does not reload uiState, and unlisted
  // events are ignored.
  suspend fun handleEvent(event: SettingsEvent) {
    when (event) {
      is WifiPreferenceChanged -> {
        // trackEvent only launches tracking, so the preference is saved without waiting for it.
        trackEvent(ActionEvent.DownloadWifiAccount(useWifi = event.enabled))
        settingsUseCases.setWifiPreference(event.enabled)
        updateUiState()
      }
      SettingsAction.CleanDownloads -> {
        trackEvent(
          ActionEvent.CleanDownloadAccount(
            allData = true
          )
        )
        // Clears downloads through downloadsUseCase. CleanAllData goes through settingsUseCases
        // instead, and both track allData = true.
        downloadsUseCase.deleteDownloads()
        updateUiState()
      }
      SettingsAction.CleanAllData -> {
        trackEvent(ActionEvent.CleanDownloadAccount(allData = true))
        settingsUseCases.clearDownloads()
        updateUiState()
      }
      SettingsAction.DownloadAll -> {
        viewModelScope.launch { downloadsUseCase.downloadAll() }
      }
      is ThemeChanged -> {
        // Tracking gets the lowercased title while storage gets it unchanged. For example, the
        // title Dark is tracked as dark and stored as Dark.
        trackEvent(
          ActionEvent.ChangeThemeModeAccount(
            mode = event.theme.title.lowercase()
          )
        )
        settingsUseCases.setTheme(event.theme.title)
        updateUiState()
      }
      is SettingsViewed -> {
        viewModelScope.launch {
          trackViewUseCase(event.view)
        }
      }
      is DownloadQualityChanged -> {
        setQualityDownloadUseCase(event.quality)
      }

      else -> {}
    }
  }

  // Reloads the settings, then stores them with the current downloads in the UI state.
  private suspend fun updateUiState() {
    val settings = settingsUseCases.getSettings()
    // copy takes its arguments by position, so downloads must come first and settings second.
    // Swapping them would put each value in the wrong field.
    uiState.value = uiState.value.copy(settingsUseCases.getDownloads(), settings)
  }

  suspend fun trackEvent(event: ActionEvent) {
    // Returns before tracking completes, and a failure in the launched coroutine does not reach
    // the caller.
    viewModelScope.launch { trackActionUseCase(event) }
  }
}

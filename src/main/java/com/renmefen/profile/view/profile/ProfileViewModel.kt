/*
 * Runs the profile screen. It passes each ProfileIntent, together with this view model, to the
 * intent's process function inside a viewModelScope coroutine. The use cases, state and user are
 * public, so that processing can reach them.
 */
package com.renmefen.profile.view.profile

import account.HeaderLogoUseCase
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.InitialState
import com.renmefen.domain.models.theme.Theme
import com.renmefen.domain.models.user.User
import currentuser.CurrentUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import downloadfile.DownloadFileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import profileintent.ProfileIntent
import profileinformation.GetProfileInformationUseCase
import profileui.ProfileUiState
import theme.GetThemeUseCase
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

@HiltViewModel
class ProfileViewModel @Inject constructor(
  getThemeUseCase: GetThemeUseCase,
  val getProfileInformationUseCase: GetProfileInformationUseCase,
  val currentUserUseCase: CurrentUserUseCase,
  val downloadFileUseCase: DownloadFileUseCase,
  val headerLogoUseCase: HeaderLogoUseCase,
  val trackViewUseCase: TrackViewUseCase,
  val trackActionUseCase: TrackActionUseCase
) : BaseViewModel(InitialState) {
  val state = MutableStateFlow(ProfileUiState(Theme.System, false, false, false, null, ""))

  /**
   * Read once during construction, so it keeps whatever the use case returned at that moment.
   */
  val theme = getThemeUseCase()

  var user: User? = null

  init {
    viewModelScope.launch {
      // Property initializers run in declaration order, so state, theme and user exist before
      // LoadInitialData is processed.
      ProfileIntent.LoadInitialData.process(this@ProfileViewModel)
    }
  }

  /**
   * No result or ordering is given back. Two quick calls can run their intents concurrently.
   */
  fun handleAction(action: ProfileIntent) {
    viewModelScope.launch {
      action.process(this@ProfileViewModel)
    }
  }
}

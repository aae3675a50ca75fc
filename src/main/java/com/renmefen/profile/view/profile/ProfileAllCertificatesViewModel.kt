/*
 * Runs the all-certificates profile screen. Each intent's process function gets this whole view
 * model and runs in its own viewModelScope coroutine. Init starts LoadInitialData, and
 * handleAction sends later actions the same way.
 */
package com.renmefen.profile.view.profile

import account.HeaderLogoUseCase
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.InitialState
import certificatesintent.ProfileAllCertificatesIntent
import com.renmefen.domain.models.theme.Theme
import com.renmefen.domain.models.user.User
import currentuser.CurrentUserUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import downloadfile.DownloadFileUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import profileinformation.GetProfileInformationUseCase
import profileui.ProfileAllCertificatesUiState
import theme.GetThemeUseCase
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

@HiltViewModel
class ProfileAllCertificatesViewModel @Inject constructor(
  getThemeUseCase: GetThemeUseCase,
  val getProfileInformationUseCase: GetProfileInformationUseCase,
  val currentUserUseCase: CurrentUserUseCase,
  val downloadFileUseCase: DownloadFileUseCase,
  val headerLogoUseCase: HeaderLogoUseCase,
  val trackViewUseCase: TrackViewUseCase,
  val trackActionUseCase: TrackActionUseCase
) : BaseViewModel(InitialState) {
  /**
   * Starts at the system theme with both flags false, a null value and an empty string. It is
   * public and mutable, so code handed this view model can replace it.
   */
  val state = MutableStateFlow(ProfileAllCertificatesUiState(Theme.System, false, false, null, ""))

  var user: User? = null

  init {
    getThemeUseCase()
    viewModelScope.launch {
      // Every property above is already set here, because this launch may begin running before the
      // constructor returns.
      ProfileAllCertificatesIntent.LoadInitialData.process(this@ProfileAllCertificatesViewModel)
    }
  }

  /**
   * Returns at once. Each action gets its own coroutine, so actions can overlap, and all of them
   * are cancelled with viewModelScope.
   */
  fun handleAction(action: ProfileAllCertificatesIntent) {
    viewModelScope.launch {
      action.process(this@ProfileAllCertificatesViewModel)
    }
  }
}

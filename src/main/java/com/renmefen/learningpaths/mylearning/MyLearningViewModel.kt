/*
 * Backs a learning-paths dashboard screen. It exposes a theme value, two connectivity flows, a
 * screen-state flow and a Compose loading status for the UI to observe. It turns screen intents
 * and refresh requests into use-case calls launched on viewModelScope, so each call returns at
 * once and its work is cancelled when the view model is cleared.
 */
package com.renmefen.learningpaths.mylearning

import analytics.TrackActionUseCase
import analytics.TrackViewUseCase
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import intents.ScreenIntent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import learning.LearningPathsState
import mapper.mapUser
import network.NetworkUtil
import network.NetworkUtilImpl
import status.IdleStatus
import status.LoadingStatus
import themes.ReplaceArticleBookmarkBlock
import tracking.Tracker
import uistate.ScreenState
import usecase.CurrentUserUseCase
import usecase.ReplaceCurrentLpsBlock
import user.UserRepository

@HiltViewModel
class MyLearningViewModel @Inject constructor(
    private val settingsUseCase: ReplaceCurrentLpsBlock,
    private val coursesUseCase: ReplaceCurrentLpsBlock,
    private val eventRouter: CurrentUserUseCase,
    getThemeUseCase: ReplaceArticleBookmarkBlock,
    networkUtil: NetworkUtil,
    private val progressUseCase: ReplaceCurrentLpsBlock,
    private val notificationUseCase: ReplaceCurrentLpsBlock,
    private val userRepository: UserRepository,
    private val sessionStore: TrackActionUseCase,
    private val analyticsHelper: TrackViewUseCase,
    private val tracking: Tracker,
) : ViewModel() {

    /**
     * Invoked once during construction; the use case is not called again, so the UI keeps this
     * single result for the life of the view model.
     */
    val theme = getThemeUseCase.invoke()

    // Connectivity flows owned by the network utility.
    val isConnected: StateFlow<Boolean>
    val socketConnected: MutableStateFlow<Boolean>

    init {
        // Requires the injected NetworkUtil to be a NetworkUtilImpl; otherwise the cast throws
        // ClassCastException and the view model cannot be created.
        val networkInfo = networkUtil as NetworkUtilImpl
        isConnected = networkInfo.isConnected
        socketConnected = networkInfo.socketConnected
    }

    // Screen state, starting from an empty, not loading dashboard.
    private val _state = MutableStateFlow(
        ScreenState(
            false,
            MutableStateFlow(false),
            null,
            LearningPathsState(null, emptyList(), emptyList(), emptyList(), false, false),
        )
    )
    /**
     * Same object as _state, typed read-only so collectors see every update but cannot emit into
     * it.
     */
    val state: StateFlow<ScreenState> = _state

    // Status shown in the full-screen status area.
    private val _loadingData = mutableStateOf<LoadingStatus>(IdleStatus)
    /**
     * Composables that read this State recompose whenever _loadingData gets a new value.
     */
    val loadingData: State<LoadingStatus> = _loadingData
    val refreshing = MutableStateFlow(false)

    val counter = MutableStateFlow(0)

    /**
     * Each intent runs in its own coroutine, so handleIntent does not wait for the use case, and
     * two quick intents may finish in either order.
     */
    fun handleIntent(intent: ScreenIntent) {
        viewModelScope.launch { settingsUseCase.invoke(intent) }
    }

    /**
     * The refresh is not awaited, and it is dropped if the view model is cleared while it is still
     * running.
     */
    fun launchRefresh() { viewModelScope.launch { coursesUseCase.invoke() } }

    // Maps the signed-in user, or returns null when there is none.
    suspend fun fetchUser() = eventRouter.invoke()?.let { mapUser(it) }

    // Shows the given status for three seconds, then resets it.
    private suspend fun flashState(loadingData: LoadingStatus) {
        _loadingData.value = loadingData
        delay(3000)
        _loadingData.value = IdleStatus
    }
}

/*
 * Backs a live-media mini player. handleEvent routes MediaEvent values to tracking, sharing or
 * closing work in viewModelScope, while exposed flows carry live, info, chat, theme and header
 * events to the UI. fetchLastLive reads the latest live and stores a bearer token from its socket
 * URL, and refreshLiveSocket builds on it, using currentSocketId, initialized and followedLives to
 * choose which coroutines to start.
 */
package com.renmefen.coreui.miniplayer

import liveusecases.LiveNavigator
import liveusecases.ReplaceCurrentLpsBlock

import miniplayer.ClosePlayerEvent
import miniplayer.RefreshEvent
import miniplayer.ShareEvent
import miniplayer.TrackEvent

import session.SessionStorage

import android.content.Context
import android.content.Intent

import androidx.lifecycle.viewModelScope

import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

import com.renmefen.domain.models.live.LiveLast
import com.renmefen.domain.models.tracking.ActionEvent

import navigation.HeaderLogoUseCase
import navigation.ThemeRouter

import dagger.hilt.android.lifecycle.HiltViewModel

import chatmessage.ChatMessageIdle

import analytics.Tracker

import events.EventManager

import base.BaseViewModel
import base.InitialState

import storage.DataStorage

import media.MediaEvent

import keys.TokenKey

import store.edit

import user.CurrentUserUseCase

import theme.GetThemeUseCase

import livestate.LiveStateSource

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import settings.ReplaceCurrentLpsBlock as SettingsUseCase

@HiltViewModel
internal class MediaViewModel @Inject constructor(
    eventManager: EventManager,
    liveStateSource: LiveStateSource,
    private val getLiveUseCase: ReplaceCurrentLpsBlock,
    private val getLiveInfoUseCase: TrackActionUseCase,
    private val tracking: Tracker,
    trackViewUseCase: TrackViewUseCase,
    private val observeThemeUseCase: ThemeRouter,
    private val liveRouter: CurrentUserUseCase,
    private val liveTracker: LiveNavigator,
    private val getUserUseCase: ReplaceCurrentLpsBlock,
    private val liveNavigator: LiveNavigator,
    private val getFollowUseCase: ReplaceCurrentLpsBlock,
    private val getChatUseCase: ReplaceCurrentLpsBlock,
    private val getPlayerUseCase: ReplaceCurrentLpsBlock,
    headerLogoUseCase: HeaderLogoUseCase,
    private val getSocketUseCase: ReplaceCurrentLpsBlock,
    private val getTokenUseCase: ReplaceCurrentLpsBlock,
    private val getEventUseCase: ReplaceCurrentLpsBlock,
    private val dataStorage: DataStorage,
    private val getAnalyticsUseCase: ReplaceCurrentLpsBlock,
    getThemeUseCase: GetThemeUseCase,
    settings: SettingsUseCase,
    sessionStorage: SessionStorage,
) : BaseViewModel<MediaState, MediaEvent, Nothing>(InitialState) {

    private var initialized = false
    /**
     * Live state comes from the injected source's state(), typed only as a StateFlow of an unknown
     * element.
     */
    val liveState: StateFlow<*> = with(liveStateSource) { state() }

    private val playerState = MutableStateFlow(0)

    private val liveInfoState = MutableStateFlow<List<LiveInfo>>(emptyList())
    val liveInfoFlow = liveInfoState.asStateFlow()

    private val chatState = MutableStateFlow(ChatMessageIdle())
    val chatFlow = chatState.asStateFlow()

    val themeState = getThemeUseCase.invoke()

    /**
     * Id of the live the socket is tied to; empty until refreshLiveSocket sets it.
     */
    private var currentSocketId = ""

    init {
        _state.value
    }

    /**
     * Cold flow: each collector starts its own collection of the header logo use case and receives
     * only the event of each value.
     */
    val eventFlow = flow {

        headerLogoUseCase.invoke().collect {
            emit(it.event)
        }
    }

    fun handleEvent(event: MediaEvent) {
        when (event) {
            is RefreshEvent -> _state.value
            is TrackEvent -> trackAction(event.action)
            is ShareEvent -> {
                viewModelScope.launch {

                }
            }

            ClosePlayerEvent -> {
                viewModelScope.launch {

                }
            }

            else -> {}
        }
    }

    fun shareLive(context: Context, link: String) {
        context.apply {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "https://learning.example/live/${link}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val chooserIntent = Intent.createChooser(shareIntent, "Comparte el Live vía:").apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // The chooser starts only if some app handles ACTION_SEND for text/plain; otherwise
            // nothing happens.
            if (shareIntent.resolveActivity(packageManager) != null) {
                startActivity(chooserIntent)
            }
        }
    }

    private fun trackAction(event: ActionEvent) {
        viewModelScope.launch {

        }
    }

    /**
     * Follow flag per live id; a missing entry counts as not followed in refreshLiveSocket.
     */
    private val followedLives = mutableMapOf<String, Boolean>()

    suspend fun fetchLastLive(): LiveLast? {
        val lastLive = getLiveUseCase.invoke().firstOrNull()
        // The token is the jwt query parameter of the live socket URL.
        val bearerToken =
            "Bearer ${lastLive?.socket?.substringAfter("?jwt=")?.substringBefore("&")}"
        val tokenKey = TokenKey("live_token")
        // The token is saved under live_token before the live is returned.
        dataStorage.dataStore.edit { it[tokenKey] = bearerToken }
        return lastLive
    }

    companion object {
        /**
         * Declared as an extension inside the companion, so it can read and change the private
         * fields of the receiving view model.
         */
        suspend fun MediaViewModel.refreshLiveSocket(liveId: String) {
            val lastLive = fetchLastLive()
            // With the example socket above, path is /live/7?jwt=abc&v=1 and host is
            // learning.example; a null live gives empty strings.
            val path = lastLive?.socket?.substringAfter("learning.example") ?: ""
            val host = lastLive?.socket?.replace("wss://", "")
                ?.substringBefore("/") ?: ""

            viewModelScope.launch {

            }

            // The socket id is updated before the coroutine starts, so a repeated call with the
            // same id after initialization skips this branch.
            if (!initialized || currentSocketId != liveId) {
                currentSocketId = liveId
                viewModelScope.launch {

                }
            }

            // After the block above currentSocketId always equals liveId, so this branch runs
            // whenever liveId is not marked true in followedLives.
            if (followedLives[liveId] != true || currentSocketId != liveId) {
                viewModelScope.launch {

                }
            }
        }
    }
}

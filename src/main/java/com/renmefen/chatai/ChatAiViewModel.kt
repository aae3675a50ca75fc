/*
 * Holds the AI chat screen state. Chat actions arrive through handleChatAction, which clears or
 * loads the shortcut list and gates typing on the two reply flags. themeState, loadingState and
 * the private typing and shortcut flows carry values for the UI, and work triggered by actions
 * runs in viewModelScope.
 */
package com.renmefen.chatai

import chatusecases.ReplaceCurrentLpsBlock

import user.CurrentUserUseCase

import theme.GetThemeUseCase

import androidx.lifecycle.viewModelScope

import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

import com.renmefen.data.remote.mappers.toDomain

import navigation.ThemeRouter

import dagger.hilt.android.lifecycle.HiltViewModel

import analytics.Tracker

import actions.ChatAction

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import chatai.ReplyReceived
import chatai.SendMessage
import chatai.ShortcutSelected
import chatai.ShortcutsVisibility

import base.BaseViewModel
import base.InitialState

@HiltViewModel
internal class ChatAiViewModel @Inject constructor(
    getThemeUseCase: GetThemeUseCase,
    private val sendMessageUseCase: CurrentUserUseCase,
    private val getHistoryUseCase: ReplaceCurrentLpsBlock,
    private val clearHistoryUseCase: ReplaceCurrentLpsBlock,
    private val observeThemeUseCase: ReplaceCurrentLpsBlock,
    private val getShortcutsUseCase: ReplaceCurrentLpsBlock,
    private val chatAiRouter: ThemeRouter,
    private val chatAiNavigator: TrackActionUseCase,
    private val chatAiTracker: TrackViewUseCase,
    private val tracking: Tracker,
    private val getShortcutsRepository: ReplaceCurrentLpsBlock,
    private val getUserUseCase: ReplaceCurrentLpsBlock,
) : BaseViewModel<ChatAiState, ChatAction, Nothing>(InitialState) {

    val themeState = getThemeUseCase.invoke()

    /**
     * Shortcut options for the UI; set to empty both when shortcuts are hidden and when a message
     * is sent.
     */
    private val shortcutsState = MutableStateFlow<List<ShortcutOptions>>(emptyList())

    internal var pendingMessageIds = mutableSetOf<String>()
    private val typingState = MutableStateFlow(false)

    val loadingState = MutableStateFlow(false)

    private var chatSession: Pair<String?, String?> = Pair(null, null)

    init {
        _state.value = InitialState
        // Starts each view model instance with no pending message ids.
        pendingMessageIds.clear()

        viewModelScope.launch {

        }
    }

    fun handleChatAction(action: ChatAction) {
        when (action) {
            is SendMessage -> {
                // Sending a message hides any shortcuts still on screen.
                shortcutsState.value = emptyList()
                viewModelScope.launch {

                }
            }

            is ReplyReceived -> {
                // Typing is only shown while a reply is awaited and not yet finished; any other
                // combination of the two flags ignores the reply.
                if (awaitingReply && !replyDone) {
                    typingState.value = true
                    viewModelScope.launch {

                    }
                }
            }

            is ShortcutsVisibility -> {
                if (action.visible) {
                    // Fetches the shortcuts from the api reached through getShortcutsRepository
                    // and maps each to its domain form, directly in this call rather than inside
                    // viewModelScope.
                    shortcutsState.value = getShortcutsRepository.dataSource.api.shortcuts()
                        .map { it.toDomain() }
                } else {
                    shortcutsState.value = emptyList()
                }
            }

            is ShortcutSelected -> {
                viewModelScope.launch {

                }
            }
        }
    }

    /**
     * Reply flags read by the ReplyReceived branch; both start false.
     */
    private var awaitingReply = false
    private var replyDone = false
}

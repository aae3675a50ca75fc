/*
 * Fetches rewind data when the screen state is first collected and exposes it merged with the
 * current user as one screen state. The private flow holds the fetched data, combine rebuilds the
 * screen state whenever that data or the observed user changes, and stateIn shares the result in
 * the view model's scope. A separate inherited state records the outcome of the fetch. UI events
 * each start their own coroutine in the same scope.
 */
package com.renmefen.rewind.presentation

import androidx.lifecycle.viewModelScope

import com.renmefen.data.repository.implementations.PreferenceRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import e7.ChatMessageIdle
import e7.Failure
import e7.Success

import hb.RewindEvent

import j7.UserAccountRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import q8.RewindRepository

import t8.Dismiss
import t8.OpenLink
import t8.Retry
import t8.RewindUiState
import t8.ShowStory

import x5.BaseViewModel
import x5.Error
import x5.Idle
import x5.Ready

import e4.SessionSource

@HiltViewModel
internal class RewindViewModel @Inject constructor(
    private val rewindRepository: RewindRepository,
    private val preferenceRepository: PreferenceRepositoryImpl,
    userAccountRepository: UserAccountRepository,
    private val sessionSource: SessionSource,
) : BaseViewModel(Idle) {

    private val mutableUiState = MutableStateFlow(RewindUiState())

    /**
     * onStart runs the fetch when collection of the combined flow begins; with
     * WhileSubscribed(5_000) that is the first subscriber, and again only after every subscriber
     * has left for over five seconds and one returns.
     */
    val uiState: StateFlow<RewindUiState> = combine(
        mutableUiState.onStart { loadRewind() },
        userAccountRepository.observeUser(),
    ) { state, user ->
        state.buildUiState(user)
    }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = RewindUiState(),
        )

    // Fetches the rewind data and mirrors the result in the screen state.
    private suspend fun loadRewind() {
        when (val result = rewindRepository.fetchRewind()) {
            is Success -> {
                // copy keeps the state's other fields and replaces only the data, and the new
                // value makes the combined flow emit again.
                mutableUiState.value = mutableUiState.value.copy(rewindData = result.data)
                mutableState.value = Ready
            }
            is Failure -> mutableState.value = Error("")
            is ChatMessageIdle -> mutableState.value = Idle
        }
    }

    fun onEvent(event: RewindEvent) {
        when (event) {
            is ShowStory -> viewModelScope.launch { showStory(event.year) }
            is Retry -> viewModelScope.launch { retry() }
            is OpenLink -> viewModelScope.launch { event.track?.let { link(it, event.url) } }
            is Dismiss -> viewModelScope.launch { dismiss(event.isAutoLoop) }
        }
    }
}

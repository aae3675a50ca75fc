/*
 * Loads one live event's detail and registers the user for it, publishing each operation's
 * progress on its own LiveData stream backed by constructor-supplied MutableLiveData. Both
 * operations check a caller-supplied connectivity flag, then collect a use-case flow in
 * viewModelScope, setting Loading on start, mapping the result to a UI state, and setting Error if
 * the flow throws. Two preference collectors copy the accountless flag and current region into
 * mutable fields.
 */
package com.renmefen.community.liveevents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renmefen.community.states.RegisterEventState
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.liveevents.LiveEventDetail
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.usecases.liveevents.LiveEventsUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LiveEventDetailViewModel(
    private val liveEventsUseCase: LiveEventsUseCase,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val _viewState: MutableLiveData<LiveEventDetailUiState>,
    private val _registerEventState: MutableLiveData<RegisterEventState>,
) : ViewModel() {

    /**
     * Returns the injected _viewState object itself, typed as LiveData so observers cannot set
     * values.
     */
    val viewState: LiveData<LiveEventDetailUiState>
        get() = _viewState

    val registerEventState: LiveData<RegisterEventState>
        get() = _registerEventState

    var ctaId = 0
    var organizationId: Int = 0
    var isAccountlessUser = false
    var startDay = ""
    var endDay = ""
    var eventTile: String = ""
    var liveEventDetail: LiveEventDetail? = null

    /**
     * Stores each emitted accountless flag in isAccountlessUser, with null becoming false. The
     * collector keeps running until viewModelScope is cancelled, so each call adds another
     * collector.
     */
    fun getIsAccountlessUser() {
        viewModelScope.launch {
            userPreferenceRepository.getUserIsAccountless().collect {
                isAccountlessUser = it ?: false
            }
        }
    }

    /**
     * Same pattern as getIsAccountlessUser: each emitted region is stored in organizationId, with
     * null becoming 0.
     */
    fun getSelectedRegion() {
        viewModelScope.launch {
            userPreferenceRepository.getCurrentUserRegion().collect {
                organizationId = it ?: 0
            }
        }
    }

    /**
     * When offline, sets InternetError and launches nothing. When online, Success(data) becomes
     * ShowLiveEventDetail(data), InternetConnectionError becomes InternetError, and any other
     * result becomes Error.
     */
    fun getEventDetail(eventSlug: String, isOnline: Boolean) {
        if (isOnline.not()) {
            _viewState.value = LiveEventDetailUiState.InternetError
        } else {
            viewModelScope.launch {
                liveEventsUseCase.getLiveEventDetail(eventSlug = eventSlug)
                    .onStart {
                        _viewState.value = LiveEventDetailUiState.Loading
                    }.catch {
                        _viewState.value = LiveEventDetailUiState.Error
                    }.collect { result ->
                        _viewState.value =
                            when (result) {
                                is RenmefenResult.Success -> LiveEventDetailUiState.ShowLiveEventDetail(
                                    result.data
                                )
                                is RenmefenResult.InternetConnectionError -> LiveEventDetailUiState.InternetError
                                else -> LiveEventDetailUiState.Error
                            }
                    }
            }
        }
    }

    /**
     * Sends the ctaId parameter, which shadows the ctaId field. Results map the same way as in
     * getEventDetail, into RegisterEventState.
     */
    fun registerEvent(ctaId: Int, isOnline: Boolean) {
        if (isOnline.not()) {
            _registerEventState.value = RegisterEventState.InternetError
        } else {
            viewModelScope.launch {
                liveEventsUseCase.registerEvent(
                    ctaId = ctaId,
                ).onStart {
                    _registerEventState.value = RegisterEventState.Loading
                }.catch {
                    _registerEventState.value = RegisterEventState.Error
                }.collect { result ->
                    _registerEventState.value =
                        when (result) {
                            is RenmefenResult.Success -> RegisterEventState.Success(
                                result.data
                            )
                            is RenmefenResult.InternetConnectionError -> RegisterEventState.InternetError
                            else -> RegisterEventState.Error
                        }
                }
            }
        }
    }
}

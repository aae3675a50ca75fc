/*
 * Turns each SchoolIntent into a dialog change, a suspend call, or navigation. Dialog and loading
 * flags live in the SchoolState flow. The offline search error goes to the inherited screenState
 * instead. The loading flag is raised before a call is launched and lowered in a finally block.
 * LoadSchool and OpenBlock first check the current user and send an accountless user to
 * AuthDestination, tracking an auth view event.
 */
package com.renmefen.schools

import analytics.Tracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.ErrorState
import base.LoadingState
import com.renmefen.domain.models.tracking.ViewEvent
import com.renmefen.domain.models.user.User
import connectivity.ConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import navigation.AuthDestination
import navigation.BlockDestination
import schoolui.DismissDialog
import schoolui.EnrollSchool
import schoolui.LoadSchool
import schoolui.OpenBlock
import schoolui.SchoolDialogState
import schoolui.SchoolIntent
import schoolui.SchoolState
import schoolui.SearchSchools
import schoolui.ShowDialog
import session.SessionStore
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import usecases.CurrentUserUseCase
import usecases.ReplaceCurrentLpsBlock

@HiltViewModel
class SchoolViewModel @Inject constructor(
    private val repository: ReplaceCurrentLpsBlock,
    private val sessionStore: SessionStore,
    private val navigator: CurrentUserUseCase,
    private val enrollUseCase: ReplaceCurrentLpsBlock,
    private val searchUseCase: ReplaceCurrentLpsBlock,
    private val followUseCase: ReplaceCurrentLpsBlock,
    private val analyticsHelper: TrackActionUseCase,
    private val preferences: TrackViewUseCase,
    savedState: ConnectivityObserver,
    private val tracking: Tracker
) : BaseViewModel(LoadingState) {

    /**
     * While this is null the accountless checks in handleIntent are skipped, so loading and
     * navigation go ahead for anyone.
     */
    var currentUser: User? = null

    /**
     * Starts with loading off and a default SchoolDialogState, the same value that DismissDialog
     * and EnrollSchool restore.
     */
    val state = MutableStateFlow(SchoolState(false, SchoolDialogState(), null))
    var schools: List<Any> = emptyList()

    /**
     * Only its current value is read, at the moment a search intent arrives, so connectivity is
     * sampled rather than observed.
     */
    val uiState: StateFlow<Boolean> = savedState.isOnline()

    fun handleIntent(intent: SchoolIntent) {
        when (intent) {
            is SearchSchools -> {
                if (uiState.value) {
                    viewModelScope.launch { searchUseCase(intent.query) }
                } else {
                    // Offline: report an error without a message
                    screenState.value = ErrorState("")
                }
            }

            is LoadSchool -> {
                // The return inside this inline lambda leaves handleIntent itself, so nothing
                // after the check runs for an accountless user.
                currentUser?.let { user ->
                    if (user.isAccountless()) {
                        navigate(AuthDestination)
                        trackEvent(ViewEvent.AuthMain("school_view"))
                        return
                    }
                }
                // The flag is set here, before the launched call, and cleared once the call
                // finishes.
                setLoading(true)
                // The finally clears the flag even if the call throws or the coroutine is
                // cancelled, so the screen cannot stay stuck in loading.
                viewModelScope.launch {
                    try {
                        repository(intent.id)
                    } finally {
                        setLoading(false)
                    }
                }
            }

            is ShowDialog -> {
                // Copying the existing dialog state keeps any fields not listed here and
                // overwrites only name, id and visibility.
                val current = state.value
                state.value = current.copy(
                    dialogState = state.value.dialogState.copy(
                        name = intent.name,
                        id = intent.id,
                        visible = true
                    )
                )
            }

            is DismissDialog -> {
                state.value = state.value.copy(dialogState = SchoolDialogState())
            }

            is EnrollSchool -> {
                // The dialog is reset before loading starts, so the state flow emits twice: once
                // closed, then once with loading on.
                state.value = state.value.copy(dialogState = SchoolDialogState())
                setLoading(true)
                viewModelScope.launch {
                    try {
                        enrollUseCase(intent.id)
                    } finally {
                        setLoading(false)
                    }
                }
            }

            is OpenBlock -> {
                currentUser?.let { user ->
                    if (user.isAccountless()) {
                        navigate(AuthDestination)
                        trackEvent(ViewEvent.AuthMain("school_view"))
                        return
                    }
                }
                navigate(
                    BlockDestination(
                        id = intent.id,
                        image = intent.image
                    )
                )
            }

        }
    }

    /**
     * copy changes only isLoading, leaving dialog state and the third field as they were.
     */
    fun setLoading(isLoading: Boolean) {
        state.value = state.value.copy(isLoading = isLoading)
    }

    /**
     * Fire-and-forget: the caller does not wait, and the call is cancelled if viewModelScope ends
     * first.
     */
    fun trackEvent(event: ViewEvent) {
        viewModelScope.launch { preferences(event) }
    }
}

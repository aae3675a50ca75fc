/*
 * Home screen view model whose init starts refresh observation, registers the session user with
 * the tracker, dispatches LoadHomeIntent and begins collecting derived flows. Four section flows
 * are built with snapshotFlow over loadSection for indexes 0 to 3; three are shared lazily as
 * StateFlows and, combined with userState, feed handleContentState. Given a section result,
 * onSectionsLoaded fans out separate coroutines for the user, streaks, recommendations, header,
 * sections, banners, rewind, pending courses and current materials, plus collectors for tips and
 * shorts. Screen state lives in Compose mutable state so that reads are snapshot-tracked, while
 * the other flags are MutableStateFlows.
 */
package com.renmefen.newhome.view

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.IdleState
import com.renmefen.domain.models.newhome.NewHomeSections
import com.renmefen.domain.models.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import homedependencies.HomeDependencies
import homeintent.HomeIntent
import homeintent.LoadHomeIntent
import homestate.HomeCourseSection
import homestate.HomeUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import results.Result
import rewind.RewindRepository
import session.Session
import settings.AppPreferences
import storage.ThemeFlow

@HiltViewModel
class NewHomeScreenViewModel
    @Inject
    constructor(
        val homeDependencies: HomeDependencies,
        val rewindRepository: RewindRepository,
        val preferences: AppPreferences,
    ) : BaseViewModel(IdleState) {
        // Cancelled in onCleared if it has been set.
        var refreshJob: Job? = null

        // Compose state backing uiState, so composables that read uiState recompose when it is
        // replaced.
        val _uiState = mutableStateOf(HomeUiState())
        val loadingFlow = MutableStateFlow<List<Any>>(emptyList())
        val selectedState = MutableStateFlow<Any?>(null)
        val counterState = MutableStateFlow(0)
        val loadingState = MutableStateFlow(false)
        val userState = MutableStateFlow<User?>(null)
        // Taken directly from the pending courses repository rather than copied into local state.
        val pendingFlow = homeDependencies.pendingCoursesRepository.pendingCoursesSharedFlow

        // Starts as an empty section with blank strings and no items, tagged with the last-course
        // key.
        val lastCourseState =
            mutableStateOf(HomeCourseSection("", "", "", "recommended_courses_last_course", emptyList()))
        val visibleState = mutableStateOf(false)

        // snapshotFlow reruns loadSection(0) whenever Compose state it reads changes and emits
        // only results that differ from the previous one; Lazily starts it on the first subscriber
        // and keeps it alive for viewModelScope.
        val tipsState =
            snapshotFlow {
                loadSection(0)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = false,
            )

        val shortsState =
            snapshotFlow {
                loadSection(1)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = false,
            )

        // Unlike tips and shorts, this starts at null rather than false before its first emission.
        val materialsState =
            snapshotFlow {
                loadSection(2)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = null,
            )

        // Left as a cold flow instead of a StateFlow, and collected once in init.
        val rewardsFlow =
            snapshotFlow {
                loadSection(3)
            }

        // combine emits once every input has a value, which is immediate here because each is a
        // StateFlow, and again on any change; materialsState is left out of the Triple, so a
        // change to it alone re-emits the same contents.
        val contentState =
            combine(userState, tipsState, shortsState, materialsState) { currentUser, tipsState, shortsState, materialsState ->
                Triple(currentUser, tipsState, shortsState)
            }.stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = false,
            )

        // Reads and writes go straight to _uiState, and the private setter means only this class
        // replaces the state.
        var uiState: HomeUiState
            get() = _uiState.value
            private set(value) {
                _uiState.value = value
            }

        init {
            // Runs in its own coroutine so init carries on without waiting for it.
            viewModelScope.launch {
                observeRefresh()
            }

            val userId = Session.current.userId
            // With no signed-in user id, the tracker is left untouched.
            if (userId != null) {
                homeDependencies.userTracker.setUserIdToTracker(userId)
            }

            // Property initializers above run before init, so contentState and rewardsFlow already
            // exist when this intent is dispatched.
            onIntent(LoadHomeIntent)

            // This is the first subscription to contentState, and it starts the lazy tips, shorts
            // and materials flows.
            contentState.onEach { state ->
                handleContentState(state)
            }.launchIn(viewModelScope)

            // snapshotFlow already drops equal consecutive values, but a sequence such as A, null,
            // A becomes A, A after filterNotNull, and distinctUntilChanged reduces that to a
            // single A.
            rewardsFlow
                .filterNotNull()
                .distinctUntilChanged()
                .onEach { result ->
                    handleRewards(result)
                }.launchIn(viewModelScope)
        }

        // Accountless users never get the flag; otherwise the stored value is read once.
        private suspend fun isHomeFlagEnabled(): Boolean {
            val user = userState.value
            if (user != null && user.isAccountless) {
                return false
            }
            // The stored data is wrapped in ThemeFlow and only its first value is taken, so later
            // changes are not observed.
            val dataStore = homeDependencies.preferencesRepository.localSource.preferencesStore.store.dataStore
            // An empty flow or a null first value yields false; a non-Boolean value would throw at
            // the cast.
            val enabled = ThemeFlow(dataStore.data, 16).firstOrNull() as Boolean?
            return enabled ?: false
        }

        private fun onSectionsLoaded(result: Result<NewHomeSections>) {
            // Each step is launched separately with no guaranteed order among them; refreshUser,
            // loadRecommendations and loadCurrentMaterials run on Dispatchers.IO and the rest on
            // the scope's default dispatcher.
            viewModelScope.launch(Dispatchers.IO) { refreshUser() }
            viewModelScope.launch { loadStreaks() }
            viewModelScope.launch(Dispatchers.IO) { loadRecommendations() }
            viewModelScope.launch { updateHeader(result) }
            viewModelScope.launch { updateSections(result) }
            viewModelScope.launch { updateBanners(result) }
            // When result.data is null, neither tips nor shorts is collected; otherwise each one
            // is collected for the life of viewModelScope.
            result.data?.tips?.onEach { tips ->
                updateTips(tips)
            }?.launchIn(viewModelScope)
            result.data?.shorts?.onEach { shorts ->
                updateShorts(shorts)
            }?.launchIn(viewModelScope)
            viewModelScope.launch { loadRewind() }
            viewModelScope.launch { loadPendingCourses() }
            // Read before launching, so the coroutine gets this result's value, or null when data
            // is absent.
            val currentMaterials = result.data?.currentMaterials
            viewModelScope.launch(Dispatchers.IO) { loadCurrentMaterials(currentMaterials) }
        }

        fun onIntent(intent: HomeIntent) {
            // Each intent gets its own coroutine, so the call returns at once and intents may
            // interleave at suspension points.
            viewModelScope.launch {
                handleIntent(intent)
            }
        }

        override fun onCleared() {
            // Jobs in viewModelScope are cancelled by the framework on clear; refreshJob is
            // cancelled explicitly, which also covers a job started outside that scope.
            super.onCleared()
            refreshJob?.cancel()
        }
    }

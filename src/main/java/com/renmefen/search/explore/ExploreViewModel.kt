/*
 * Exposes connectivity plus a school list, and turns explore intents into tracking calls and
 * navigation. The list is fetched once on the IO dispatcher and filtered. It is wrapped with the
 * experiment and rewind repositories, passed through TransformedFlow, and shared as a StateFlow.
 * The search repository is loaded once when the ViewModel is created.
 */
package com.renmefen.search.explore

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.LoadingState
import com.renmefen.data.repository.implementations.AbExperimentsRepositoryImpl
import com.renmefen.domain.models.tracking.ActionEvent
import connectivity.ConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import destinations.DetailRoute
import exploreui.ChooseSchool
import exploreui.ExploreIntent
import exploreui.ExploreSchoolsFlow
import exploreui.SelectTab
import exploreui.SwipeSchools
import flows.TransformedFlow
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import navigation.PathDestination
import rewind.RewindRepository
import routes.createRoute
import schooldata.SchoolRepository
import searchdata.SearchRepository
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

@HiltViewModel
class ExploreViewModel @Inject constructor(
    savedState: ConnectivityObserver,
    private val searchRepository: SearchRepository,
    schoolRepository: SchoolRepository,
    rewindRepository: RewindRepository,
    abExperiments: AbExperimentsRepositoryImpl,
    private val abExperimentsHelper: TrackActionUseCase,
    private val rewindHelper: TrackViewUseCase,
) : BaseViewModel(LoadingState) {

    val userState = savedState.isOnline()
    /**
     * stateIn emits an empty list until the first value arrives. WhileSubscribed(5000) keeps the
     * upstream running for five seconds after the last collector leaves. A collector returning
     * after that restarts it, which calls getSchools again.
     */
    val schoolsState =
        TransformedFlow(
            ExploreSchoolsFlow(
                flow {
                    // Emits exactly one value per upstream start; filterNotNull then drops it if
                    // it is null, leaving the list empty.
                    emit(schoolRepository.getSchools())
                }
                    .flowOn(Dispatchers.IO)
                    .distinctUntilChanged()
                    .filterNotNull(),
                abExperiments,
                rewindRepository
            ),
            3
        )
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000L),
                initialValue = emptyList()
            )

    init {
        // Runs once per ViewModel instance, in parallel with any collection of schoolsState.
        viewModelScope.launch {
            searchRepository.load()
        }
    }

    fun handleIntent(intent: ExploreIntent) {
        when (intent) {
            is ChooseSchool -> {
                val course = intent.course
                // Tracking is launched without being awaited, so navigation below happens
                // immediately and does not depend on the event call succeeding.
                viewModelScope.launch {
                    abExperimentsHelper(
                        ActionEvent.SchoolChoosed(
                            schoolId = course
                        )
                    )
                }
                // The course value is stringified to build the detail route.
                navigate(PathDestination(DetailRoute.createRoute(intent.course.toString())))
            }

            is SwipeSchools -> {
                viewModelScope.launch {
                    abExperimentsHelper(ActionEvent.ExploreSwipeSchools())
                }
            }

            is SelectTab -> {
                // The selected tab is handed to the view-tracking use case as its event, in its
                // own coroutine.
                val tab = intent.tab
                viewModelScope.launch {
                    rewindHelper(tab)
                }
            }
        }
    }
}

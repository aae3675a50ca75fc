/*
 * Drives search from a single query flow: the collector started in init passes every SearchQuery
 * to searchRepository. QueryChanged shows LoadingState and replaces the query. ItemClicked reports
 * the item, maps its type to a route and navigates. TrackAction awaits the tracker directly, which
 * is the only branch that suspends the caller.
 */
package com.renmefen.search.search

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.LoadingState
import connectivity.ConnectivityObserver
import dagger.hilt.android.lifecycle.HiltViewModel
import destinations.BlogRoute
import destinations.DetailRoute
import destinations.ProjectRoute
import destinations.TrainingRoute
import destinations.WebRoute
import events.EventManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import mvi.UiIntent
import navigation.PathDestination
import routes.createRoute
import searchsource.SearchDataSource
import searchui.ItemClicked
import searchui.LpsType
import searchui.QueryChanged
import searchui.SearchQuery
import searchui.SearchUiState
import searchui.TrackAction
import searchui.asLpsType
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase

@HiltViewModel
class SearchViewModel @Inject constructor(
    savedState: ConnectivityObserver,
    private val searchRepository: SearchDataSource,
    private val courseRepository: SearchDataSource,
    private val materialRepository: SearchDataSource,
    private val eventTracker: TrackActionUseCase,
    trackView: TrackViewUseCase,
    eventManager: EventManager,
) : BaseViewModel(SearchUiState()) {

    /**
     * StateFlow re-emits nothing when the new value equals the current one by equals. The initial
     * empty query reaches the collector as soon as init starts it.
     */
    val state = MutableStateFlow(SearchQuery("", null))
    var searchJob: Job? = null

    val uiState = savedState.isOnline()

    init {
        viewModelScope.launch {
            // Collection is sequential and StateFlow conflates, so queries set while one search is
            // running may be skipped. Only the latest is seen next.
            state.collect { searchRepository(it) }
        }
    }

    suspend fun handleIntent(intent: UiIntent) {
        when (intent) {
            is QueryChanged -> {
                screenState.value = LoadingState
                // The launched job only assigns the query, so cancelling it stops an assignment
                // that has not run yet, not a running search.
                if (searchJob?.isActive == true) searchJob?.cancel()
                searchJob = viewModelScope.launch {
                    state.value = SearchQuery(intent.text, intent.filter)
                }
            }

            is ItemClicked -> {
                val course = intent.course
                viewModelScope.launch {
                    courseRepository(course)
                }
                // COURSE, BLOG and PROJECT route by id. TRAINING builds its route from courseId
                // and materialId converted with toInt(), plus true.
                val route = when (course.type.asLpsType()) {
                    is LpsType.COURSE -> DetailRoute.createRoute(course.id)
                    is LpsType.BLOG -> BlogRoute.createRoute(course.id)
                    is LpsType.TRAINING -> TrainingRoute.createRoute(
                        course.courseId.toInt(),
                        course.materialId.toInt(),
                        true
                    )

                    is LpsType.PROJECT -> ProjectRoute.createRoute(course.id)
                    // For any other type, one leading and one trailing slash are trimmed, then the
                    // text is form-encoded as UTF-8. For example, "/a b/c/" becomes "a b/c" and
                    // then "a+b%2Fc".
                    LpsType.UNKNOWN -> WebRoute.createRoute(URLEncoder.encode(
                        course.url
                            .removePrefix("/")
                            .removeSuffix("/"),
                        StandardCharsets.UTF_8.toString()
                    ))

                }
                // Navigation is launched separately from the courseRepository call, so it does not
                // wait for that call to finish.
                viewModelScope.launch {
                    navigate(PathDestination(route))
                }
            }

            is TrackAction -> {
                eventTracker(intent.event)
            }
        }
    }
}

/*
 * Sends learning path, course, favorite and view-tracking events to handlers, each run in its own
 * coroutine in the view model's scope. Two public mutable flows hold a boolean-and-integer pair
 * starting at false and 0 and a loading flag starting at false, and any holder of the view model
 * can write them.
 */
package com.renmefen.routes

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import i0.RoutesEvent

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import P8.LearningPathsUseCase
import P8.UserUseCase

import A2.StatsUseCase

import c9.TrackActionUseCase
import c9.TrackViewUseCase

import u8.ShowCourse
import u8.ShowPath
import u8.ShowFavorite
import u8.ViewLearningPath

import x5.BaseViewModel
import x5.Idle

@HiltViewModel
class RoutesViewModel @Inject constructor(
    private val learningPathsUseCase: LearningPathsUseCase,
    private val userUseCase: UserUseCase,
    private val statsUseCase: StatsUseCase,
    private val settingsUseCase: UserUseCase,
    private val analyticsUseCase: TrackActionUseCase,
    private val notificationUseCase: TrackViewUseCase
) : BaseViewModel(Idle) {

    val mutableUiState = MutableStateFlow(Pair(false, 0))
    val mutableLoading = MutableStateFlow(value = false)

    fun onEvent(event: RoutesEvent) {
        // Each branch launches separately, so a slow handler does not hold back later events and
        // handlers may run concurrently.
        when (event) {
            is ShowFavorite -> viewModelScope.launch { handleFavorite(event.learningPath) }
            is ShowPath -> viewModelScope.launch { handlePathClick(event.learningPath) }
            is ShowCourse -> viewModelScope.launch { handleCourseClick(event.course) }
            is ViewLearningPath -> viewModelScope.launch { trackLearningPathView(event.tracking) }
        }
    }
}

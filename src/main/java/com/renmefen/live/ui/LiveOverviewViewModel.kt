/*
 * Maps the two live-overview intents to coroutines on viewModelScope: LoadOverview runs the
 * overview use case, and SelectOverviewStage passes the stage id to the router.
 */
package com.renmefen.live.ui

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.IdleState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import liveui.LiveOverviewIntent
import liveui.LoadOverview
import liveui.SelectOverviewStage
import liveusecase.LiveRouter
import liveusecase.LiveUseCase

@HiltViewModel
class LiveOverviewViewModel @Inject constructor(
    private val router: LiveRouter,
    private val overviewUseCase: LiveUseCase
) : BaseViewModel(IdleState) {

    /**
     * Each branch launches its own coroutine and returns at once.
     */
    fun handleIntent(intent: LiveOverviewIntent) {
        when (intent) {
            is LoadOverview -> viewModelScope.launch { overviewUseCase.invoke() }
            is SelectOverviewStage -> viewModelScope.launch { router.invoke(intent.stageId) }
        }
    }
}

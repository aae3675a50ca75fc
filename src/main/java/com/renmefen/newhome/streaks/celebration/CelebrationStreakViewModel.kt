/*
 * Starts collecting the streak flow as soon as the view model is built and forwards each emitted
 * value to handleCelebrationEvent. flowOn moves the upstream fetch to Dispatchers.IO, while the
 * handler runs in viewModelScope's context, and collection ends when that scope is cancelled.
 */
package com.renmefen.newhome.streaks.celebration

import analytics.TrackViewUseCase
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.IdleState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import streaks.StreaksUseCase

@HiltViewModel
class CelebrationStreakViewModel
    @Inject
    constructor(
        entryPoint: StreaksUseCase,
        val trackViewUseCase: TrackViewUseCase,
    ) : BaseViewModel(IdleState) {
        // Starts as null until a value is assigned.
        val streakState = MutableStateFlow<Any?>(null)

        init {
            val streaksRepository = entryPoint.repository
            streaksRepository
                .fetchStreak()
                .flowOn(Dispatchers.IO)
                .onEach {
                    handleCelebrationEvent(it)
                }.launchIn(viewModelScope)
        }
    }

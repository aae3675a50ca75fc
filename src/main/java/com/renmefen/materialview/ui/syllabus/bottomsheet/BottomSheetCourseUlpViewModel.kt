/*
 * Bottom-sheet view model whose two public entry points each launch a new coroutine in
 * viewModelScope and pass the event to a handler, so the work is cancelled when the view model is
 * cleared. It starts in LoadingState, keeps an isLoading flag that begins false, and holds the
 * theme value obtained once at construction.
 */
package com.renmefen.materialview.ui.syllabus.bottomsheet

import analytics.TrackActionUseCase
import analytics.TrackViewUseCase
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.LoadingState
import com.renmefen.domain.models.tracking.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import learningpaths.LearningPathsUseCase
import learningpaths.ReplaceCurrentLpsBlock
import theme.GetThemeUseCase
import util.CoroutineResultKt

@HiltViewModel
class BottomSheetCourseUlpViewModel
    @Inject
    constructor(
        getThemeUseCase: GetThemeUseCase,
        val learningPathsUseCase: LearningPathsUseCase,
        val courseUseCase: ReplaceCurrentLpsBlock,
        val tracker: TrackActionUseCase,
        trackViewUseCase: TrackViewUseCase,
    ) : BaseViewModel(LoadingState) {
        // Null until a caller assigns it; nothing shown in this class writes it.
        var selectedUlp: String? = null
        val isLoading = MutableStateFlow(false)
        // The use case is invoked once while the view model is built, and its result is stored as
        // returned.
        val theme = getThemeUseCase()

        fun loadUlps(event: CoroutineResultKt) {
            viewModelScope.launch {
                handleLoadUlpsEffect(event)
            }
        }

        fun onAction(event: ActionEvent) {
            viewModelScope.launch {
                handleActionEffect(event)
            }
        }
    }

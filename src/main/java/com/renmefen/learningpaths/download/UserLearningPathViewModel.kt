/*
 * A view model for a user's learning path. It exposes the theme flow from GetThemeUseCase and
 * starts suspend helpers that load a path, handle item selection and send analytics. Each public
 * method launches a coroutine in viewModelScope and returns at once, so callers get no result, and
 * the work stops when the view model is cleared.
 */
package com.renmefen.learningpaths.download

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.EmptyViewState
import com.renmefen.domain.models.tracking.ActionEvent
import com.renmefen.domain.models.tracking.ViewEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import themes.ThemeFlow
import themeusecases.GetThemeUseCase
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import uievents.UiEvent
import usecases.UseCase

@HiltViewModel
class UserLearningPathViewModel @Inject constructor(
    private val getLearningPathUseCase: UseCase,
    private val getLearningPathsUseCase: UseCase,
    private val getProgressUseCase: UseCase,
    getThemeUseCase: GetThemeUseCase,
    private val getEnrollmentUseCase: UseCase,
    private val getCoursesUseCase: UseCase,
    private val analyticsTracker: TrackActionUseCase,
    private val viewTracker: TrackViewUseCase
) : BaseViewModel(EmptyViewState) {

    private val loadingState = MutableStateFlow(false)
    /**
     * The use case is invoked once, at construction, so the same ThemeFlow object is held for the
     * whole life of this view model.
     */
    val theme: ThemeFlow = getThemeUseCase()

    fun loadLearningPath(learningPathId: Int) {
        viewModelScope.launch {
            fetchLearningPath(this@UserLearningPathViewModel, learningPathId)
        }
    }

    /**
     * The when handles only OnItemSelectItem. Any other UiEvent subtype launches a coroutine that
     * does nothing.
     */
    fun handleUiEvent(uiEvent: UiEvent) {
        viewModelScope.launch {
            when (uiEvent) {
                is UiEvent.OnItemSelectItem -> {
                    selectItem(this@UserLearningPathViewModel, uiEvent.item)
                }
            }
        }
    }

    fun trackAction(event: ActionEvent) {
        viewModelScope.launch { analyticsTracker(event) }
    }

    fun trackView(event: ViewEvent) {
       viewModelScope.launch { viewTracker(event) }
    }
}

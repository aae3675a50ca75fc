/*
 * Hilt view model for a contributions list that keeps screen state in a MutableStateFlow and
 * dispatches ContributionsEvent values from the UI. A load event stores the contribution and
 * parent ids before launching the fetch. Later like events read those ids back into their tracking
 * payload, so a like handled before any load carries null ids. All tracking goes through
 * trackAction, which launches and returns at once.
 */
package com.renmefen.materialview.ui.contributions

import Kb.u_2
import materialusecases.MaterialsUseCase
import materialusecases.LikeUseCase
import contributionusecases.ContributionsUseCase
import themeusecases.GetThemeUseCase
import contributionevents.ContributionsEvent
import contributions.ContributionsUiState
import contributions.LikeContribution
import contributions.LoadContributions
import contributions.TrackContributionClick
import tracking.TrackActionUseCase
import tracking.TrackViewUseCase
import com.renmefen.domain.models.tracking.ActionEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ContributionsViewModel @Inject constructor(
    val materialsUseCase: MaterialsUseCase,
    val getThemeUseCase: GetThemeUseCase,
    val contributionsUseCase: ContributionsUseCase,
    val tracker: TrackActionUseCase,
    trackViewUseCase: TrackViewUseCase,
    val likeUseCase: LikeUseCase
) : ViewModel() {

    /**
     * Written only by LoadContributions and read when building like tracking events.
     */
    var contributionId: Int? = null
    var parentId: Int? = null

    /**
     * Built positionally with two false flags and six nulls, in the order of the
     * ContributionsUiState constructor.
     */
    val uiState: MutableStateFlow<ContributionsUiState> = MutableStateFlow(
        ContributionsUiState(false, null, null, false, null, null, null, null)
    )

    init {
        viewModelScope.launch {
            initialize()
        }
    }

    /**
     * In the like branch, likeUseCase runs inline, so the tracking event is built only after it
     * returns. The other branches return as soon as their work is launched.
     */
    suspend fun handleEvent(event: ContributionsEvent) {
        when (event) {
            is LoadContributions -> {
                contributionId = event.contributionId
                parentId = event.parentId
                viewModelScope.launch {
                    loadContributions(event.parentId, event.contributionId, event.slug, event.title)
                }
            }
            is TrackContributionClick -> trackAction(event.action)
            is LikeContribution -> {
                likeUseCase(event.id, event.materialTree)
                // The label shows the state before the tap, so an already-liked item records
                // "dislike". materialId takes parentId and courseId takes contributionId.
                val action = ActionEvent.ContributionLike(
                    if (event.isLiked) "dislike" else "like",
                    materialId = parentId,
                    courseId = contributionId,
                    materialTree = u_2.j0(event.materialTree)
                )
                trackAction(action)
            }
        }
    }

    fun trackAction(event: ActionEvent) {
        viewModelScope.launch { tracker.track(event) }
    }
}

/*
 * Sealed set of four UI states, so a when over them can cover each: show or hide a stage, list
 * stages, or change one.
 */
package com.renmefen.renmefen.live

import com.renmefen.domain.model.conf.Stages

sealed class LiveUiState {
    data class ShowCurrentStageConf(val stage: Stages) : LiveUiState()
    /**
     * Carries no data, so one shared object stands for every hide.
     */
    object HideCurrentStageConf : LiveUiState()
    data class ShowModalStagesConf(
        val stagesList: List<Stages>,
        val currentStage: Stages
    ) : LiveUiState()

    data class ChangeStageTalkConf(
        val liveId: String,
        val liveSlug: String,
        val stage: Stages
    ) : LiveUiState()
}

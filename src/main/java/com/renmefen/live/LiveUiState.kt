/*
 * Screen states for the live stage selector: show the current stage, open the stage picker, hide
 * the stage bar, or switch to a stage's talk.
 */
package com.renmefen.live

import com.renmefen.domain.model.conf.Stages

sealed class LiveUiState {

    data class ShowCurrentStageConf(val stage : Stages): LiveUiState()
    data class ShowModalStagesConf(val stagesList: List<Stages>, val currentStage: Stages): LiveUiState()
    object HideCurrentStageConf: LiveUiState()
    data class ChangeStageTalkConf(val liveId: String, val liveSlug: String, val stage: Stages) : LiveUiState()
}

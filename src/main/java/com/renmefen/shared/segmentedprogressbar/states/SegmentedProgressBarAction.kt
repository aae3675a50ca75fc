/*
 * Lists the commands SegmentedProgressBar sends through setSegmentedProgressbarStatus.
 * createSegments resets the state and then sends one AddBarAtEnd per segment, while play, pause,
 * resume, restartCurrent and the ReadyToPlay moves each send a single action.
 */
package com.renmefen.shared.segmentedprogressbar.states

/**
 * [SegmentedProgressBarAction] defines the actions that can be taken on the segmented progressbar
 *
 */
sealed class SegmentedProgressBarAction {
    data class Play(val animationDuration: Long) : SegmentedProgressBarAction()
    object ResetCurrent : SegmentedProgressBarAction()
    object SetNextReadyToPlay : SegmentedProgressBarAction()
    object SetPreviousReadyToPlay : SegmentedProgressBarAction()
    data class SetReadyToPlay(val index: Int) : SegmentedProgressBarAction()
    object Pause : SegmentedProgressBarAction()
    object Resume : SegmentedProgressBarAction()
    object AddBarAtEnd : SegmentedProgressBarAction()
}

/*
 * Defines the states SegmentedProgressBar's observer reads for each segment: Waiting and
 * ReadyToPlay draw empty, Ended full, Playing and Resumed start progress, and Paused leaves the
 * segment as it is.
 */
package com.renmefen.shared.segmentedprogressbar.states

/*
                Const
 */
private const val CONST_STRING_PLAYING = "Playing"
private const val CONST_STRING_WAITING = "Waiting"
private const val CONST_STRING_READY_TO_PLAY = "ReadyToPlay"
private const val CONST_STRING_ENDED = "Ended"
private const val CONST_STRING_PAUSED = "Paused"
private const val CONST_STRING_RESUMED = "Resumed"

/**
 * [SegmentState] defines the possible states for each segment
 *
 */
sealed class SegmentState(val name: String) {

    // Inner states
    data class Playing(val animationDuration: Long) : SegmentState(CONST_STRING_PLAYING)
    object Waiting : SegmentState(CONST_STRING_WAITING)
    object ReadyToPlay : SegmentState(CONST_STRING_READY_TO_PLAY)
    object Ended : SegmentState(CONST_STRING_ENDED)
    object Paused : SegmentState(CONST_STRING_PAUSED)
    object Resumed : SegmentState(CONST_STRING_RESUMED)

    /**
     * Returns the constant label only, so a Playing state prints as "Playing" without its
     * duration.
     */
    override fun toString(): String {
        return name
    }
}

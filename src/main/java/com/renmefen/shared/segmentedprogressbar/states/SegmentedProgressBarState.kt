/*
 * Holds the segment list and derives from it the index of the first active segment and whether
 * such a segment exists.
 */
package com.renmefen.shared.segmentedprogressbar.states

data class SegmentedProgressBarState(
    val segments: List<SegmentState> = emptyList()
) {

    private val indexWhenSomeItemsWereNotFound = -1

    val currentPlayingSegmentIndex: Int =
        segments.indexOfFirst { segmentState ->
            when (segmentState) {
                is SegmentState.Playing,
                is SegmentState.Paused,
                is SegmentState.Resumed,
                is SegmentState.ReadyToPlay -> true

                else -> false
            }
        }
    /**
     * This is false only when indexOfFirst returns -1, that is, when no segment is active.
     */
    val isAnySegmentPlaying: Boolean = currentPlayingSegmentIndex > indexWhenSomeItemsWereNotFound

}

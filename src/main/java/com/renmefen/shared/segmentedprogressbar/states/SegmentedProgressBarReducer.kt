/*
 * Turns each SegmentedProgressBarAction into a new SegmentedProgressBarState by rebuilding the
 * segment list. reduce dispatches on the action, the helpers choose a case from
 * currentPlayingSegmentIndex or isAnySegmentPlaying, and the list extensions map each segment to
 * its new state. Every branch returns through copy, so the derived index and flag are recomputed
 * from the new list.
 */
package com.renmefen.shared.segmentedprogressbar.states

/**
 * ResetCurrent reuses setReadyToPlay with the active index, so that segment restarts as
 * ReadyToPlay; with no active segment the index is -1 and nothing changes.
 */
internal fun SegmentedProgressBarState.reduce(
    action: SegmentedProgressBarAction,
): SegmentedProgressBarState =
    when (action) {
        is SegmentedProgressBarAction.Play -> playCurrent(this, action.animationDuration)
        is SegmentedProgressBarAction.SetNextReadyToPlay -> setNextToPlay(this)
        is SegmentedProgressBarAction.SetPreviousReadyToPlay -> setPreviousToPlay(this)
        is SegmentedProgressBarAction.Resume -> resumeCurrent(this)
        is SegmentedProgressBarAction.Pause -> pauseCurrent(this)
        is SegmentedProgressBarAction.AddBarAtEnd -> addBarAtEnd(this)
        is SegmentedProgressBarAction.SetReadyToPlay -> setReadyToPlay(this, action.index)
        is SegmentedProgressBarAction.ResetCurrent -> setReadyToPlay(this, currentPlayingSegmentIndex)
    }

/**
 * Any index outside the list, including -1 or any index on an empty list, leaves the segments as
 * they are.
 */
private fun setReadyToPlay(
    state: SegmentedProgressBarState,
    index: Int,
): SegmentedProgressBarState =
    if (index >= 0 && index < state.segments.size) {
        state.copy(segments = state.segments.moveCurrentlyPlayingItemTo(index))
    } else {
        state.copy()
    }

private fun resumeCurrent(state: SegmentedProgressBarState): SegmentedProgressBarState =
    state.copy(segments = state.segments.resumeCurrent())

/**
 * The appended bar is Waiting, so currentPlayingSegmentIndex stays the same.
 */
private fun addBarAtEnd(state: SegmentedProgressBarState): SegmentedProgressBarState =
    state.copy(segments = state.segments + SegmentState.Waiting)

/**
 * Only a ReadyToPlay segment becomes Playing, so Play leaves a Paused or Resumed segment
 * unchanged.
 */
private fun playCurrent(
    state: SegmentedProgressBarState,
    animationDuration: Long,
): SegmentedProgressBarState =
    if (state.isAnySegmentPlaying) {
        state.copy(segments = state.segments.playCurrent(animationDuration))
    } else {
        state.copy(segments = state.segments.playFirst(animationDuration))
    }

private fun pauseCurrent(state: SegmentedProgressBarState): SegmentedProgressBarState =
    state.copy(segments = state.segments.pauseCurrent())

private fun setNextToPlay(state: SegmentedProgressBarState): SegmentedProgressBarState =
    when {
        // The last segment restarts in place instead of moving past the end. With an empty list,
        // -1 equals size - 1 and the empty list is returned.
        state.currentPlayingSegmentIndex == state.segments.size - 1 ->
            state.copy(segments = state.segments.setLastItemReadyToPlay())

        // Example: [Ended, Playing, Waiting] has index 1, so moving to 2 gives [Ended, Ended,
        // ReadyToPlay].
        state.currentPlayingSegmentIndex >= 0 && state.currentPlayingSegmentIndex < state.segments.size ->
            state.copy(segments = state.segments.moveCurrentlyPlayingItemTo(state.currentPlayingSegmentIndex + 1))

        else -> state.copy()
    }

private fun setPreviousToPlay(state: SegmentedProgressBarState): SegmentedProgressBarState =
    when {
        // The first segment restarts in place. With no active segment, the index -1 falls to the
        // unchanged copy.
        state.currentPlayingSegmentIndex == 0 ->
            state.copy(segments = state.segments.setFirstItemReadyToPlay())

        // Example: index 2 of four moves to 1, giving [Ended, ReadyToPlay, Waiting, Waiting].
        state.currentPlayingSegmentIndex > 0 ->
            state.copy(segments = state.segments.moveCurrentlyPlayingItemTo(state.currentPlayingSegmentIndex - 1))

        else -> state.copy()
    }

private fun List<SegmentState>.playFirst(animationDuration: Long): List<SegmentState> = this.toList()

// Segments before the target are ended, the target is ready to play and the rest wait.
private fun List<SegmentState>.moveCurrentlyPlayingItemTo(indexOfItemToChange: Int): List<SegmentState> =
    this.mapIndexed { index, _ ->
        when {
            index > indexOfItemToChange -> SegmentState.Waiting
            index < indexOfItemToChange -> SegmentState.Ended
            else -> SegmentState.ReadyToPlay
        }
    }

private fun List<SegmentState>.setFirstItemReadyToPlay(): List<SegmentState> =
    this.mapIndexed { index, segmentState ->
        if (index == 0) SegmentState.ReadyToPlay else segmentState
    }

private fun List<SegmentState>.setLastItemReadyToPlay(): List<SegmentState> =
    this.mapIndexed { index, segmentState ->
        if (index == this.size - 1) SegmentState.ReadyToPlay else segmentState
    }

/**
 * Pausing works whether the segment was started or resumed.
 */
private fun List<SegmentState>.pauseCurrent(): List<SegmentState> =
    this.map { itemState ->
        when (itemState) {
            is SegmentState.Playing, is SegmentState.Resumed -> SegmentState.Paused
            else -> itemState
        }
    }

/**
 * Each new Playing state stores the duration passed with the Play action.
 */
private fun List<SegmentState>.playCurrent(animationDuration: Long): List<SegmentState> =
    this.map { itemState ->
        when (itemState) {
            is SegmentState.ReadyToPlay -> SegmentState.Playing(animationDuration)
            else -> itemState
        }
    }

private fun List<SegmentState>.resumeCurrent(): List<SegmentState> =
    this.map { itemState ->
        when (itemState) {
            is SegmentState.Paused -> SegmentState.Resumed
            else -> itemState
        }
    }

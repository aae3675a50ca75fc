/*
 * Holds a segmented progress bar's state in injected LiveData. Callers seed it with
 * setInitSegmentedProgressbarStatus, each action is then folded into the current state through
 * reduce, and observers read getSegmentProgressBarState.
 */
package com.renmefen.shared.segmentedprogressbar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.renmefen.shared.segmentedprogressbar.states.SegmentedProgressBarAction
import com.renmefen.shared.segmentedprogressbar.states.SegmentedProgressBarState
import com.renmefen.shared.segmentedprogressbar.states.reduce

class SegmentProgressBarViewModel(
    private val _segmentProgressBarState: MutableLiveData<SegmentedProgressBarState>
) : ViewModel() {

    val getSegmentProgressBarState: LiveData<SegmentedProgressBarState> get() = _segmentProgressBarState

    fun setSegmentedProgressbarStatus(action: SegmentedProgressBarAction){

        // If no state has been set yet, the safe call skips reduce and writes null again, so the
        // initial state must be set first.
        _segmentProgressBarState.value = _segmentProgressBarState.value?.reduce(action)

    }

    fun setInitSegmentedProgressbarStatus(state: SegmentedProgressBarState){
        _segmentProgressBarState.value = state
    }
}

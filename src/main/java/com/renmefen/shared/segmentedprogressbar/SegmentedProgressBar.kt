package com.renmefen.shared.segmentedprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.renmefen.shared.R
import com.renmefen.shared.segmentedprogressbar.states.SegmentState
import com.renmefen.shared.segmentedprogressbar.states.SegmentedProgressBarAction
import com.renmefen.shared.segmentedprogressbar.states.SegmentedProgressBarState
import com.renmefen.shared.segmentedprogressbar.viewmodel.SegmentProgressBarViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Segments use a width of 0 and size themselves by their weight
 */
private const val SEGMENT_VIEW_WIDTH: Int = 0

/**
 * Layout weight of each segment view
 */
private const val SEGMENT_VIEW_WEIGHT: Float = 1f

/**
 * Segmented Progress Bar
 *
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), KoinComponent {

    /**
     * Koin injects the SegmentProgressBarViewModel
     */
    private val segmentProgressBarViewModel: SegmentProgressBarViewModel by inject()

    /**
     * Lazily created view of the view model state that only emits
     * when the state actually changes
     */
    private val distinctUntilChangedLiveData by lazy {
        // distinctUntilChanged compares states with equals, so an emitted state equal to the
        // previous one does not redraw the segments.
        Transformations.distinctUntilChanged(segmentProgressBarViewModel.getSegmentProgressBarState)
    }

    /**
     * Observer is lazy as well..
     *
     * Whenever the state changes, the visual effects of every
     * segment are updated accordingly
     */
    private val observer: Observer<SegmentedProgressBarState> by lazy {
        // Every segment is redrawn on each state emission, and the segment's position in the state
        // list maps to the tag "pb-position". ReadyToPlay is shown as empty, a Paused segment keeps
        // what it shows and a Resumed one plays again.
        Observer { state ->
            state.segments.forEachIndexed { position, segment ->
                if (segment is SegmentState.Waiting) {
                    setSegmentAsWaiting(position)
                } else if (segment is SegmentState.Ended) {
                    setSegmentAsEnded(position)
                } else if (segment is SegmentState.Playing || segment is SegmentState.Resumed) {
                    // startProgress runs on every emission that reports this segment as Playing
                    // or Resumed. The distinctUntilChanged source only suppresses emissions where
                    // the whole state is equal.
                    playSegmentAnimation(position)
                } else if (segment is SegmentState.ReadyToPlay) {
                    setSegmentAsWaiting(position)
                } else if (segment !is SegmentState.Paused) {
                    setSegmentAsWaiting(position)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.darker_gray))
        }
        // Observe for changes
        distinctUntilChangedLiveData.observeForever(observer)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removing the observer here balances the observeForever call made on attach. Attaching
        // again registers the same lazy observer instance once more.
        distinctUntilChangedLiveData.removeObserver(observer)
    }

    // region Methods to be exposed to the caller
    fun createSegments(totalSegments: Int) {
        orientation = HORIZONTAL

        // Old segments and gaps are cleared first, so calling this again rebuilds the bar instead
        // of appending to it.
        removeAllViews()

        // the state will be back to default
        segmentProgressBarViewModel.setInitSegmentedProgressbarStatus(SegmentedProgressBarState())

        // Each segment adds one bar to the state through AddBarAtEnd, so after the loop the state
        // holds exactly totalSegments bars in the same order as the views. Zero or a negative
        // count adds no views and leaves the reset, empty state.
        for (section in 0 until totalSegments) {
            val segmentView = createSegmentView()
            // Segments are looked up by tag, not by child index, because the gap views shift the
            // child positions. Segment 2 is child 4, not child 2.
            segmentView.tag = buildTagForSegmentView(section)
            addView(segmentView)

            // Gaps go only between segments, so n segments get n - 1 gaps. For example, 3 segments
            // produce 5 children: bar, gap, bar, gap, bar.
            if (section < totalSegments - 1) {
                val gap = createGapView()
                addView(gap)
            }

            segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.AddBarAtEnd)

        }
    }

    fun play(animationDuration: Long) {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(
            SegmentedProgressBarAction.Play(
                animationDuration
            )
        )
    }

    fun setNextReadyToPlay() {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.SetNextReadyToPlay)
    }

    fun setPreviousReadyToPlay() {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.SetPreviousReadyToPlay)
    }

    fun setReadyToPlayAt(index: Int) {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.SetReadyToPlay(index))
    }

    fun pause() {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.Pause)
    }

    fun resume() {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.Resume)
    }

    fun restartCurrent() {
        segmentProgressBarViewModel.setSegmentedProgressbarStatus(SegmentedProgressBarAction.ResetCurrent)
    }
    // endregion

    // region Methods to manipulated the bars

    private fun setSegmentAsWaiting(index: Int) {

        // If no view carries this tag, for example because the state holds more bars than there
        // are views, the type check fails and nothing happens.
        val view = findViewWithTag<View>(buildTagForSegmentView(index))

        if (view is SegmentView) {
            view.setProgressAsEmpty()
        }
    }

    private fun setSegmentAsEnded(index: Int) {

        val view = findViewWithTag<View>(buildTagForSegmentView(index))

        if (view is SegmentView) {
            view.setProgressAsFull()
        }
    }

    private fun playSegmentAnimation(index: Int) {
        val view = findViewWithTag<View>(buildTagForSegmentView(index))
        if (view is SegmentView) {
            view.startProgress()
        }
    }

    // endregion

    // region Methods to build the bar and its gap
    private fun createSegmentView(): SegmentView {
        // A width of 0 with weight 1 makes all segments share the space left after the fixed-width
        // gaps equally.
        return SegmentView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                SEGMENT_VIEW_WIDTH,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                SEGMENT_VIEW_WEIGHT
            )
        }
    }

    private fun createGapView(): View {
        return View(context).apply {
            val viewSmallGapWidth = resources.getDimension(R.dimen.dimen_5).toInt()
            layoutParams = LinearLayout.LayoutParams(
                viewSmallGapWidth,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    private fun buildTagForSegmentView(index: Int): String {
        // This must stay in sync with the tag assigned in createSegments, because lookups rebuild
        // the tag from the index.
        return "pb-${index}"
    }


    // endregion
}

package com.renmefen.shared.stories.fileactions.playback

private const val COUNT_DOWN_DEFAULT_DURATION_MS = 15_000L

/**
 * CountdownTimer holds the current image duration and notifies start,
 * pause and resume of the playback through its callbacks.
 */
internal class CountDownTimer(
    private val durationMs: Long = COUNT_DOWN_DEFAULT_DURATION_MS,
    private var onStart: (durationMs: Long) -> Unit = {},
    private var onPause: (currentPosition: Long) -> Unit = {},
    private var onResume: (currentPosition: Long) -> Unit = {}
) {

    private var currentTime: Long = 0

    /**
     * Start or resume the timer
     */
    fun start() {

        // currentTime is never advanced here, so start always takes the onStart path with the full
        // duration.
        if (currentTime == 0L) {
            onStart(durationMs)
        } else {
            onResume(currentTime)
        }
    }

    /**
     * Pause the timer
     */
    fun pause() {
        onPause(currentTime)
    }
}

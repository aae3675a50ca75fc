package com.renmefen.shared.stories.fileactions.playback

import android.os.SystemClock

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
     * Clock time at which the current run would have begun from zero; null while paused.
     */
    private var startedAt: Long? = null

    /**
     * Start or resume the timer
     */
    fun start() {

        // currentTime is the position kept by the last pause, so only a paused timer resumes.
        if (currentTime == 0L) {
            onStart(durationMs)
        } else {
            onResume(currentTime)
        }
        startedAt = SystemClock.elapsedRealtime() - currentTime
    }

    /**
     * Pause the timer
     */
    fun pause() {
        startedAt?.let { currentTime = SystemClock.elapsedRealtime() - it }
        startedAt = null
        onPause(currentTime)
    }
}

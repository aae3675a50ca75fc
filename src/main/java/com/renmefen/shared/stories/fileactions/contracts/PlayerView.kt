/*
 * Playback callbacks a media view receives: load with type and duration, progress, buffering,
 * pause, resume and end, plus an error listener.
 */
package com.renmefen.shared.stories.fileactions.contracts

import com.renmefen.shared.stories.ui.MediaType

interface PlayerView {

    val errorEventsListener: ErrorEventsListener

    fun onPause()
    fun onLoaded(mediaType: MediaType, duration: Long)
    fun onProgressUpdate(currentProgress: Long)
    fun onResume()
    fun onBuffering(currentPosition: Long)
    fun onCurrentMediaEnded()
}

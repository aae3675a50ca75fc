package com.renmefen.shared.stories.fileactions.playback

import com.renmefen.shared.stories.mediaexceptions.InternalMediaLibraryException
import com.renmefen.shared.stories.ui.Media

/**
 * One instance handles one media type; PlaybackContext chooses the instance by the current file's
 * type.
 */
abstract class PlaybackStrategy {

    abstract fun preload(mediaFiles: List<Media>)

    abstract fun load(mediaFile: String)

    abstract fun play()

    abstract fun pause()

    /**
     * Null leaves the repeat setting to the implementation.
     */
    abstract var isRepeatModeEnabled: Boolean?

    abstract fun stop()

    /**
     * Stops all playback and releases the resources.
     */
    abstract fun release()

    /**
     * Starts the current file again from the beginning.
     */
    abstract fun restart()

    /**
     * Plays a replacement URL; errors during fallback are treated as persistent.
     */
    abstract fun playFallback(url: String)

    abstract fun reportUnrecoverableError(throwable: Throwable)

    abstract var currentFile: String?

    protected open fun buildException(
        throwable: Throwable? = null,
        message: String? = null
    ): InternalMediaLibraryException {
        // Message comes first here, the reverse of this method's parameter order.
        return InternalMediaLibraryException(message, throwable)
    }

    /**
     * If not handled, calling these methods will do nothing.
     */
    open fun mute() {
        // Not implemented by default.
    }

    open fun unMute() {
        // Not implemented by default.
    }

    open fun rewind(jumpToPositionByMs: Int) {
        // Not implemented by default
    }

    open fun forward(jumpToPositionByMs: Int) {
        // Not implemented by default
    }
}

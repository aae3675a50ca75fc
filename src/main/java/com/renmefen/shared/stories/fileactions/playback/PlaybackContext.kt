/*
 * Drives playback of a media playlist: it keeps the URL playlist, chooses an image or GIF strategy
 * from the supplied map for the current file and forwards controls to it. preload must come first,
 * since it fills the playlist and hands the media to every strategy. Navigation stops the current
 * strategy, notifies the registered hook, moves the playlist and calls play, which pauses the old
 * strategy and selects the new one. Files that are neither image nor GIF go to the listener as
 * persisting errors.
 */
package com.renmefen.shared.stories.fileactions.playback

import com.renmefen.shared.stories.fileactions.contracts.ErrorEventsListener
import com.renmefen.shared.stories.fileactions.playlist.MediaPlaylist
import com.renmefen.shared.stories.mediaexceptions.UnsupportedMediaFileException
import com.renmefen.shared.stories.ui.Media
import com.renmefen.shared.stories.ui.MediaType

/**
 * Orchestrates the playback depending on the mediafile being played
 */
class PlaybackContext(
    private val strategies: Map<MediaType, PlaybackStrategy>,
    private val errorEventsListener: ErrorEventsListener? = null
) {

    private val playlist = MediaPlaylist()
    /**
     * Navigation hooks: the next and previous ones get the trigger before the playlist moves, and
     * the no-more ones fire instead of moving at either end.
     */
    private var onGoingToNextFile: ((ChangeMediaTrigger) -> Unit)? = null
    private var onGoingToPreviousFile: ((ChangeMediaTrigger) -> Unit)? = null
    private var onNoMoreNextFiles: (() -> Unit)? = null
    private var onNoMorePreviousFiles: (() -> Unit)? = null
    /**
     * Key into strategies; null until the first supported file plays, so resume, pause, restart
     * and setRepeatMode do nothing before then.
     */
    var currentMediaType: MediaType? = null
        private set

    val currentMediaIndex: Int
        get() = playlist.currentIndex

    fun getOnGoingToNextFile(): ((ChangeMediaTrigger) -> Unit)? {
        return onGoingToNextFile
    }

    fun setOnGoingToNextFile(onGoingToNextFile: ((ChangeMediaTrigger) -> Unit)?) {
        this.onGoingToNextFile = onGoingToNextFile
    }

    fun getOnGoingToPreviousFile(): ((ChangeMediaTrigger) -> Unit)? {
        return onGoingToPreviousFile
    }

    fun setOnGoingToPreviousFile(onGoingToPreviousFile: ((ChangeMediaTrigger) -> Unit)?) {
        this.onGoingToPreviousFile = onGoingToPreviousFile
    }

    fun getOnNoMoreNextFiles(): (() -> Unit)? {
        return onNoMoreNextFiles
    }

    fun setOnNoMoreNextFiles(onNoMoreNextFiles: (() -> Unit)?) {
        this.onNoMoreNextFiles = onNoMoreNextFiles
    }

    fun getOnNoMorePreviousFiles(): (() -> Unit)? {
        return onNoMorePreviousFiles
    }

    fun setOnNoMorePreviousFiles(onNoMorePreviousFiles: (() -> Unit)?) {
        this.onNoMorePreviousFiles = onNoMorePreviousFiles
    }

    /**
     * Preloads all the media files passed.
     */
    fun preload(mediaFiles: List<Media>) {
        playlist.replaceAll(mediaFiles.getUrls())
        // Every strategy receives the whole list and is left to pick out its own files.
        strategies.values.forEach { it.preload(mediaFiles) }
    }

    fun play() {
        if (changeStrategy(playlist.current())) {
            getCurrentStrategy()?.apply {
                load(playlist.current())
                play()
            }
        } else {
            // The failed check leaves currentMediaType unchanged, so later resume or pause calls
            // reach the previous strategy.
            reportUnsupportedMediaFileException(playlist.current())
        }
    }

    fun playFallbackMedia(mediaFile: String) {
        // The fallback URL is played without touching the playlist or its index.
        if (changeStrategy(mediaFile)) {
            getCurrentStrategy()?.playFallback(mediaFile)
        } else {
            reportUnsupportedMediaFileException(mediaFile)
        }
    }

    private fun reportUnsupportedMediaFileException(mediaFilePath: String) {
        errorEventsListener?.onErrorPersists(UnsupportedMediaFileException(mediaFilePath))
    }

    fun resume() {
        getCurrentStrategy()?.play()
    }

    fun pause() {
        getCurrentStrategy()?.pause()
    }

    fun playNext(trigger: ChangeMediaTrigger) {
        if (playlist.hasNext()) {
            getCurrentStrategy()?.stop()
            // Called before next(), so currentMediaIndex still shows the file being left.
            onGoingToNextFile?.invoke(trigger)
            playlist.next()
            play()
        } else {
            onNoMoreNextFiles?.invoke()
        }
    }

    fun playPrevious(trigger: ChangeMediaTrigger) {
        if (playlist.hasPrevious()) {
            getCurrentStrategy()?.stop()
            onGoingToPreviousFile?.invoke(trigger)
            playlist.previous()
            play()
        } else {
            onNoMorePreviousFiles?.invoke()
        }
    }

    fun release() {
        strategies.values.forEach { it.release() }
    }

    fun setRepeatMode(isEnabled: Boolean) {
        // Set only on the current strategy; switching to another media type does not carry the
        // value over.
        getCurrentStrategy()?.isRepeatModeEnabled = isEnabled
    }

    fun restart() {
        getCurrentStrategy()?.restart()
    }

    private fun changeStrategy(mediaFile: String): Boolean {
        // Runs while currentMediaType still holds the outgoing type, so the previous strategy is
        // the one paused.
        pause()
        return when {
            // Image is checked first, so a URL that passes both checks plays as IMAGE.
            mediaFile.isImage() -> {
                currentMediaType = MediaType.IMAGE
                true
            }
            mediaFile.isGif() -> {
                currentMediaType = MediaType.GIF
                true
            }
            else -> false
        }
    }

    private fun getCurrentStrategy(): PlaybackStrategy? {
        return strategies[currentMediaType]
    }
}

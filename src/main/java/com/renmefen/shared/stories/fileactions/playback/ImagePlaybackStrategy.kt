/*
 * Shows images and GIFs through Glide and times each one with a countdown timer, reporting load
 * results to an ImagePlayerView. preload stores one Glide preload target per distinct image or GIF
 * URL. load looks up that target, builds a timer from the file's duration and loads it on the main
 * thread. play, pause, stop and restart act only on the timer.
 */
package com.renmefen.shared.stories.fileactions.playback

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.renmefen.shared.stories.fileactions.contracts.ImagePlayerView
import com.renmefen.shared.stories.mediaexceptions.InternalMediaLibraryException
import com.renmefen.shared.stories.ui.Media
import com.renmefen.shared.stories.ui.MediaType
import java.io.File
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

abstract class ImagePlaybackStrategy(private val view: ImagePlayerView) : PlaybackStrategy(), CoroutineScope {

    abstract val isLoadingGifImages: Boolean

    /**
     * A supervisor job, so a failed load coroutine does not cancel the scope; release cancels it
     * to stop pending loads.
     */
    private val job: CompletableJob = SupervisorJob()
    private var countDownTimer: CountDownTimer? = null
    private var filesToDurationsMap: List<Media>? = null
    /**
     * Set before a fallback load or an unrecoverable error so that the next error is reported as
     * persisting; reset after each reported error.
     */
    private var isPlayingFallbackMedia = false
    private val requestManager: RequestManager by lazy { Glide.with(view.containerImageView) }
    /**
     * Preload targets keyed by URL; release clears each one through requestManager.
     */
    private val targets: MutableMap<String, FutureTarget<File>> = mutableMapOf()
    override var currentFile: String? = null

    override val coroutineContext: CoroutineContext = Dispatchers.Main + job

    override fun preload(mediaFiles: List<Media>) {
        filesToDurationsMap = mediaFiles.filter { it.urlResource.isImage() || it.urlResource.isGif() }
        filesToDurationsMap
            ?.getUrlsDistinct()
            .orEmpty()
            .forEach { targets[it] = Glide.with(view.containerImageView).preload(it) }
    }

    private val mediaType: MediaType
        get() = if (isLoadingGifImages) MediaType.GIF else MediaType.IMAGE

    override fun load(mediaFile: String) {
        // Set first, because buildNewCountDownTimer and getCurrentDuration both read currentFile.
        currentFile = mediaFile
        buildNewCountDownTimer()

        launch {
            // A URL that was not preloaded has no target, so nothing is loaded and no success or
            // error is reported.
            targets[mediaFile]
                ?.load(
                    view.containerImageView,
                    onErrorLoading = { handleErrorLoadingImage(it) },
                    onSuccess = {
                        currentFile?.let {
                            val duration = getCurrentDuration(it)
                            view.onLoaded(mediaType, duration)
                        }
                    }
                )
        }
    }

    override fun stop() {
        countDownTimer?.pause()
    }

    private fun buildNewCountDownTimer() {
        countDownTimer = currentFile?.let {
            val duration = getCurrentDuration(it)
            CountDownTimer(duration, { view.onBuffering(0L) }, { view.onPause() }, { view.onResume() })
        }
    }

    /**
     * For example, a preloaded entry for this URL with 5000 ms gives 5000; a URL missing from the
     * preloaded list falls back to the view's default duration.
     */
    private fun getCurrentDuration(mediaFile: String): Long {
        return filesToDurationsMap
            ?.firstOrNull { it.urlResource == mediaFile }
            ?.durationMs
            ?: view.defaultDurationMs
    }

    override fun play() {
        countDownTimer?.start()
    }

    override fun pause() {
        countDownTimer?.pause()
    }

    override fun playFallback(url: String) {
        isPlayingFallbackMedia = true
        load(url)
        play()
    }

    override fun reportUnrecoverableError(throwable: Throwable) {
        isPlayingFallbackMedia = true
        handleErrorLoadingImage(throwable)
    }

    override fun buildException(
        throwable: Throwable?,
        message: String?
    ): InternalMediaLibraryException {
        // If the throwable's cause is a GlideException, the exception is built from that cause and
        // its own message, dropping the outer throwable and the passed message; otherwise both
        // arguments pass through.
        return with(throwable?.cause) {
            if (this is GlideException) {
                super.buildException(this, this.message)
            } else {
                super.buildException(throwable, message)
            }
        }
    }

    private fun handleErrorLoadingImage(throwable: Throwable) {
        // An error while the fallback media is playing persists; any other error is recoverable.
        if (isPlayingFallbackMedia) {
            view.errorEventsListener?.onErrorPersists(buildException(throwable))
        } else {
            view.errorEventsListener?.onErrorRecoverable(buildException(throwable))
        }
        isPlayingFallbackMedia = false
    }

    override fun release() {
        job.cancel()
        targets.values.forEach { requestManager.clear(it) }
        clearCountDownTimer()
    }

    override fun restart() {
        // Drops the old timer reference and builds a fresh one for currentFile with that file's
        // full duration before starting it.
        clearCountDownTimer()
        buildNewCountDownTimer()
        play()
    }

    private fun clearCountDownTimer() {
        countDownTimer = null
    }
}

package com.renmefen.shared.stories.fileactions.playback

import com.renmefen.shared.stories.fileactions.contracts.ImagePlayerView

/**
 * Manages static images
 */
internal class StaticImagePlaybackStrategy(view: ImagePlayerView) : ImagePlaybackStrategy(view) {
    /**
     * Never changed in this class, so this strategy always reports non-GIF loading.
     */
    private var isLoadingGifImages = false
    /**
     * Null until set, meaning no repeat preference has been chosen.
     */
    private var isRepeatModeEnabled: Boolean? = null
    override fun isLoadingGifImages(): Boolean = isLoadingGifImages
    override fun isRepeatModeEnabled(): Boolean? = isRepeatModeEnabled
    override fun setRepeatModeEnabled(value: Boolean?) {
        isRepeatModeEnabled = value
    }
}

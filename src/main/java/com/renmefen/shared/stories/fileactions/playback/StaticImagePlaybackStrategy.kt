/*
 * Passes the view to ImagePlaybackStrategy, marks playback as not loading GIFs and leaves repeat
 * mode null.
 */
package com.renmefen.shared.stories.fileactions.playback

import com.renmefen.shared.stories.fileactions.contracts.ImagePlayerView

/**
 * Manages static images
 */
internal class StaticImagePlaybackStrategy(view: ImagePlayerView) : ImagePlaybackStrategy(view) {
    override val isLoadingGifImages: Boolean = false
    override var isRepeatModeEnabled: Boolean? = null
}

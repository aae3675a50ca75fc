package com.renmefen.shared.stories.fileactions.playback

import com.renmefen.shared.stories.fileactions.contracts.ImagePlayerView

/**
 * A variant of ImagePlaybackStrategy for GIFs that reports isLoadingGifImages as true and starts
 * with repeat mode unset (null).
 */
internal class GifPlaybackStrategy(view: ImagePlayerView) : ImagePlaybackStrategy(view) {

    override val isLoadingGifImages: Boolean
        get() = true

    override var isRepeatModeEnabled: Boolean? = null
}

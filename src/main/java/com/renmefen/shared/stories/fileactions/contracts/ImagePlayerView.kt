/*
 * Adds to PlayerView an image view to draw into, a default duration and optional placeholder
 * resource ids.
 */
package com.renmefen.shared.stories.fileactions.contracts

import androidx.appcompat.widget.AppCompatImageView

interface ImagePlayerView : PlayerView {

    val containerImageView: AppCompatImageView
    val defaultDurationMs: Long
    val errorPlaceholderResId: Int?
    val loadingPlaceholderResId: Int?
}

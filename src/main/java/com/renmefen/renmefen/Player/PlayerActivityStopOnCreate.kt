/*
 * Pauses the static player by clearing playWhenReady, which keeps the media loaded, and does
 * nothing when the view or player is null.
 */
package com.renmefen.renmefen.Player

internal object PlayerActivityStopOnCreate : Function0<Unit> {
  override fun invoke() {
        PlayerActivity.exoPlayerView?.player?.playWhenReady = false
    }
}

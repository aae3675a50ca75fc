/*
 * Runs one second after a cast status update and applies the latest cast player state to the local
 * ExoPlayer. Paused, loading and idle states stop local playback, and playing starts it. Buffering
 * instead fetches a fresh status and seeks the local player to the cast stream position. The seek
 * happens only when the local player is a SimpleExoPlayer.
 */
package com.renmefen.renmefen.Player

import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.gms.cast.MediaStatus
import com.renmefen.renmefen.Player.PlayerActivity.Companion.exoPlayerView

class RemoteStatusUpdateRunnable(private val listener: RemoteClientCastSessionListener) :Runnable{
    override fun run() {
        when(listener.playerStatusCast){
            MediaStatus.PLAYER_STATE_IDLE -> {
                exoPlayerView?.player?.playWhenReady = false
            }
            MediaStatus.PLAYER_STATE_BUFFERING ->{
                // The listener's cached status is overwritten here, so later queue updates act on
                // this newer snapshot.
                listener.mediaStatus = listener.activity.remoteMediaClient?.mediaStatus
                listener.mediaStatus?.let{
                    val streamPosition = it.streamPosition
                    (exoPlayerView?.player as? SimpleExoPlayer)?.seekTo(streamPosition)
                }
            }
            MediaStatus.PLAYER_STATE_PAUSED -> {
                exoPlayerView?.player?.playWhenReady = false
            }
            MediaStatus.PLAYER_STATE_PLAYING ->{
                exoPlayerView?.player?.playWhenReady = true
            }
            MediaStatus.PLAYER_STATE_LOADING -> {
                exoPlayerView?.player?.playWhenReady = false
            }
        }
    }
}

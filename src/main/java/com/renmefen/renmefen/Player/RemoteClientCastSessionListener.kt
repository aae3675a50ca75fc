/*
 * Mirrors the state of a cast session onto the local ExoPlayer that is shared through
 * PlayerActivity's companion. On a status update it caches the remote MediaStatus and its player
 * state, then schedules a RemoteStatusUpdateRunnable to reapply that state one second later. Queue
 * updates reuse the cached status to pause or resume the local player. While an item is loading,
 * they also move the local playlist and the syllabus selection to the item being loaded.
 */
package com.renmefen.renmefen.Player

import android.os.Handler
import android.util.Log
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Player.PlayerActivity.Companion.exoPlayerView
import com.renmefen.renmefen.Player.PlayerActivity.Companion.materialListPlaylist

class RemoteClientCastSessionListener(val activity: PlayerActivity) :
    RemoteMediaClient.Listener {

    var mediaStatus: MediaStatus? = null
    /**
     * Holds a MediaStatus PLAYER_STATE constant and starts at 0. The runnable reads and updates
     * this value together with mediaStatus.
     */
    var playerStatusCast = 0

    override fun onStatusUpdated() {
        mediaStatus = activity.remoteMediaClient?.mediaStatus
        mediaStatus?.let { playerStatusCast = it.playerState }
        // A Handler created with no arguments uses the current thread's looper. Each update posts
        // a new runnable, and no earlier one is cancelled.
        Handler().postDelayed(RemoteStatusUpdateRunnable(this@RemoteClientCastSessionListener),1000)
    }

    override fun onQueueStatusUpdated() {
        // Queue updates do not fetch a fresh status; they act on the status cached by the last
        // onStatusUpdated.
        mediaStatus?.let { playerStatusCast = it.playerState }

        when(playerStatusCast){
            MediaStatus.PLAYER_STATE_IDLE ->{
                exoPlayerView?.player?.playWhenReady = false
            }
            MediaStatus.PLAYER_STATE_LOADING ->{
                exoPlayerView?.player?.playWhenReady = false
                // Move the local player to the playlist item the cast device is loading
                mediaStatus?.let { status ->
                    if(status.loadingItemId != MediaQueueItem.INVALID_ITEM_ID) {
                        // The loading queue item's contentId is compared with each material's
                        // video stream. For example, if it matches material 1, the local player
                        // seeks to window 1 at the cast stream position.
                        materialListPlaylist.forEachIndexed { index: Int, material: Material ->
                            if (material.mediastream_video == mediaStatus!!.getQueueItemById(mediaStatus!!.loadingItemId).media.contentId) {
                                mediaStatus?.let {
                                    val streamPosition = it.streamPosition
                                    exoPlayerView?.player?.seekTo(index, streamPosition)

                                }
                                // The syllabus selection follows the matched material, so the UI
                                // highlights the item now playing on the cast device.
                                activity.syllabusViewModel.setCurrentMaterialSelected(materialListPlaylist[index].id)
                            }
                        }
                    }
                }
            }
            MediaStatus.PLAYER_STATE_PLAYING,
            MediaStatus.PLAYER_STATE_BUFFERING ->{
                // Playback resumes only once a status has been cached, even though
                // playerStatusCast has a default value.
                if(mediaStatus!=null){
                    exoPlayerView?.player?.playWhenReady =  true
                }
            }
            MediaStatus.PLAYER_STATE_PAUSED ->{
                exoPlayerView?.player?.playWhenReady =  false
            }
        }
    }

    override fun onAdBreakStatusUpdated() {
        Log.i("", "onAdBreakStatusUpdated: ")
    }

    override fun onPreloadStatusUpdated() {
        // During preload the local player is muted and detached from its surface, so that only the
        // cast device plays.
        exoPlayerView?.player?.volume = 0f
        exoPlayerView?.player?.clearVideoSurface()
    }

    override fun onSendingRemoteMediaRequest() {
        Log.i("", "onMetadataUpdated: ")
    }

    override fun onMetadataUpdated() {
        mediaStatus?.mediaInfo?.metadata?.mediaType
    }
}

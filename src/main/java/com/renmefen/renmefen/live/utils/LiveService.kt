/*
 * Bound Android service that owns one ExoPlayer instance for HLS live playback. onCreate builds
 * the player with a custom buffer and a data source factory. onBind reads the stream URI from the
 * intent extra, prepares the player and returns a binder that hands the player to clients.
 * onDestroy stops and releases the player. The player, the factory and the media source are kept
 * in the companion object, so they are shared across the process and each onCreate replaces them.
 */
package com.renmefen.renmefen.live.utils

import android.app.Service
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.renmefen.renmefen.Utils.VideoService

/**
 * Used as both the minimum and the maximum buffer duration, so the player aims to hold 300000 ms,
 * or five minutes, of media.
 */
const val loadControlBufferMs = 300000

class LiveService : Service() {
    /**
     * Binder that gives bound clients access to the player.
     */
    inner class VideoServiceBinder : Binder() {
        fun getExoPlayerInstance(): SimpleExoPlayer? {
            return exoPlayer
        }
    }

    /**
     * playWhenReady is set before the source is loaded, so playback starts as soon as preparation
     * finishes. A null intent gets a binder without any media being loaded.
     */
    override fun onBind(intent: Intent?): IBinder {
        if (intent != null) {
            exoPlayer?.playWhenReady = true

            val videoTitle = intent.getStringExtra(VIDEO_FILE_ID)

            // The intent must carry VIDEO_FILE_ID, otherwise the !! throws a NullPointerException.
            loadMedia(videoTitle!!)
        }

        return VideoServiceBinder()
    }
    override fun onCreate() {
        super.onCreate()

        // Configure loading buffer
        defaultLoadControlBuilder = DefaultLoadControl.Builder()
        // The arguments are the minimum buffer, the maximum buffer, the buffer needed to start
        // playback (2500 ms) and the buffer needed to resume after a rebuffer (5000 ms).
        defaultLoadControlBuilder?.setBufferDurationsMs(loadControlBufferMs, loadControlBufferMs, 2500, 5000)

        val loadControl = defaultLoadControlBuilder?.createDefaultLoadControl()
        // Create ExoPlayer
        dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "renmefen"))
        val trackSelector = DefaultTrackSelector(this)
        exoPlayer = if (loadControl != null) {
            SimpleExoPlayer
                    .Builder(this)
                    .setLoadControl(loadControl!!)
                    .setTrackSelector(trackSelector)
                    .build()
        } else {
            null
        }
    }

    /**
     * Parses the given URI as an HLS source and prepares the player with it.
     */
    private fun loadMedia(fileName: String) {
        // Create a MediaSource pointing to the stream.
        hlsMediaSource = if (dataSourceFactory != null) {
            HlsMediaSource.Factory(dataSourceFactory!!)
                    .setTag("live")
                    .createMediaSource(Uri.parse(fileName))
        } else {
            null
        }
        // Prepare ExoPlayer with MediaSource
        hlsMediaSource?.let {
            exoPlayer?.prepare(it)
        }
    }

    override fun onDestroy() {
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        dataSourceFactory = null
        hlsMediaSource = null
        super.onDestroy()
    }

    companion object {
        const val VIDEO_FILE_ID = "VideoFileID"
        var exoPlayer: SimpleExoPlayer? = null
        var dataSourceFactory: DefaultDataSourceFactory? = null
        var hlsMediaSource: HlsMediaSource? = null
        var defaultLoadControlBuilder: DefaultLoadControl.Builder? = null
    }
}

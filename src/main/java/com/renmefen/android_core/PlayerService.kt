/*
 * Runs as a bound service that owns one ExoPlayer and plays course media from URL strings, either
 * a single item or a playlist built from Material objects. onCreate must run first, because it
 * builds the data source factory that every media source depends on. Each playlist source is
 * tagged with its material id, so changeUrlCurrentMaterialPlaying can later find the playing item
 * and swap in a source for another server type. onBind decides whether a media session and
 * notification are created, using the companion values that callers set before binding. Clients
 * drive playback through the returned binder.
 */
package com.renmefen.android_core

import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Binder
import android.os.IBinder
import android.support.v4.media.session.MediaSessionCompat
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.renmefen.domain.model.course.Material
import com.renmefen.player.PlayerServerType
import com.renmefen.shared.extensions.getAppName
import com.renmefen.shared.extensions.getUrlMaterial
import com.renmefen.shared.extensions.isOnline

/**
 * Intent extra key read in onBind; a non-null intent that lacks it is treated as true.
 */
const val SHOW_NOTIFICATION = "ShowNotification"

private const val PLAYER_SERVICE_TAG = "PlayerService"
/**
 * 5 * 60 * 1_000 = 300000 ms, used as both the minimum and maximum buffer, so the player aims to
 * keep five minutes loaded ahead.
 */
private const val BUFFER_MS = 5 * 60 * 1_000 //5 minutes

class PlayerService : Service() {

    /**
     * Shared static values read by createNotification; they must be set before binding to show up
     * in the notification and its tap intent.
     */
    companion object {
        var intentActivity: Intent? = null
        var courseTitle: String? = ""
        var courseBadge: String? = ""
    }

    /*Player Related*/
    private val loadControl = buildDefaultLoadControl()
    /**
     * Built lazily on first touch by a prepare method, the binder accessor, the notification or
     * onDestroy, which then releases it.
     */
    private val exoPlayer: ExoPlayer by lazy {
        SimpleExoPlayer.Builder(this)
            .setLoadControl(loadControl)
            .build()
    }
    /**
     * Assigned in onCreate; building any media source before then would throw because it is still
     * uninitialized.
     */
    private lateinit var dataSourceFactory: DefaultDataSourceFactory

    /*Notification Related*/
    private lateinit var mediaSession: MediaSessionCompat
    private lateinit var notificationPlayerManager: NotificationPlayerManager
    private var showNotification = false
    override fun onBind(intent: Intent?): IBinder {
        // A null intent gives false, so no notification is made.
        showNotification = intent?.getBooleanExtra(SHOW_NOTIFICATION, true) ?: false
        if (showNotification) createNotification()
        return PlayerServiceBinder()
    }

    override fun onCreate() {
        super.onCreate()
        dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getAppName())
        )
    }

    private fun buildDefaultLoadControl(): DefaultLoadControl {
        return DefaultLoadControl.Builder().apply {
            // Minimum and maximum buffer are both BUFFER_MS, while the thresholds for starting and
            // resuming playback keep the library defaults.
            setBufferDurationsMs(
                BUFFER_MS,
                BUFFER_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
        }.build()
    }

    /**
     * Replaces any current playlist with one HLS source tagged 0 and starts playing as soon as it
     * is ready.
     */
    fun preparePlayerForOneMedia(uri: String) {
        buildMediaSource(uriMedia = uri).let { mediaItem ->
            exoPlayer.setMediaSource(mediaItem)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    fun validatePreparePlayerOnlineOrOffline(currentMaterialId: Int, materials: List<Material>) {
        when (isOnline()) {
            true -> preparePlayerForPlaylistMaterials(
                currentMaterialId,
                materials
            )
            else -> TODO()
        }
    }

    private fun preparePlayerForPlaylistMaterials(
        currentMaterialId: Int,
        materials: List<Material>
    ) {
        // Stays -1 when currentMaterialId is absent from materials; no seek is made then.
        var initialWindow = -1
        // With ids [7, 9, 12] and currentMaterialId 9, initialWindow becomes 1.
        materials.find { it.id == currentMaterialId }?.let { currentMaterial ->
            initialWindow = materials.indexOf(currentMaterial)
        }
        // One HLS source per material, in list order, so window indices match list positions and
        // each tag is the material id.
        materials.map { material ->
            buildMediaSource(material.getUrlMaterial(isOnline(), false, false), material.id)
        }.let { mediaSourceList ->
            exoPlayer.setMediaSources(mediaSourceList)
            // The seek comes before prepare, so playback begins at the chosen material rather than
            // the first.
            if (initialWindow >= 0) exoPlayer.seekToDefaultPosition(initialWindow)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    /**
     * The index argument is stored as the item tag; playlist callers pass the material id, which
     * is later matched to find the item again.
     */
    private fun buildMediaSource(uriMedia: String, index: Int = 0) =
        HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(
                MediaItem
                    .Builder()
                    .setTag(index)
                    .setUri(Uri.parse(uriMedia))
                    .build()
            )

    fun changeUrlCurrentMaterialPlaying(uriMedia: String?, serverType: PlayerServerType) {
        // The replacement source reuses this tag, so later lookups still find the same position.
        exoPlayer.currentMediaItem?.playbackProperties?.tag.let { currentItemTag ->
            val newSource = getMediaSourceByServerType(currentItemTag, uriMedia, serverType)

            // First playlist position whose item carries the current item's tag
            val index = (0 until exoPlayer.mediaItemCount).firstOrNull {
                val mediaItem = exoPlayer.getMediaItemAt(it)
                mediaItem.playbackProperties?.tag == currentItemTag
            }
            // The new source takes the old item's position, and seekTo(it, 0) restarts it from the
            // beginning. When nothing matches, the playlist stays as it is, but prepare and play
            // still run.
            index?.let {
                exoPlayer.removeMediaItem(it)
                exoPlayer.addMediaSource(it, newSource)
                exoPlayer.seekTo(it, 0)
            }
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
        }
    }

    private fun getMediaSourceByServerType(
        currentItem: Any?,
        uri: String?,
        serverType: PlayerServerType
    ): MediaSource {
        return MediaItem.Builder().setTag(currentItem).setUri(Uri.parse(uri)).build().let {
            // ServerA and ServerB URLs are played as HLS streams, and ServerC as a single
            // progressive stream.
            when (serverType) {
                PlayerServerType.ServerA,
                PlayerServerType.ServerB -> {
                    HlsMediaSource.Factory(dataSourceFactory).createMediaSource(it)
                }
                PlayerServerType.ServerC -> {
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(it)
                }
            }
        }
    }

    private fun createNotification() {
        // FLAG_UPDATE_CURRENT makes an existing pending intent with request code 0 take this
        // intent's current contents.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            getIntentActivity(),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Tapping the notification opens the session activity built from the companion intent.
        mediaSession = MediaSessionCompat(this, PLAYER_SERVICE_TAG).apply {
            setSessionActivity(pendingIntent)
            isActive = true
        }

        // Null titles become empty strings.
        notificationPlayerManager = NotificationPlayerManager(
            context = this,
            sessionToken = mediaSession.sessionToken,
            courseTitle = courseTitle ?: "",
            courseBadge = courseBadge ?: ""
        )
        notificationPlayerManager.showNotificationForPlayer(exoPlayer)
    }

    private fun getIntentActivity(): Intent? {
        // Changes the shared companion intent in place and returns null if none was set; the flags
        // bring an existing activity to the front instead of stacking a new one.
        return intentActivity?.apply {
            flags = (Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                    or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The session and notification manager are only assigned when onBind created them;
        // touching them otherwise would throw.
        if (showNotification) {
            notificationPlayerManager.hideNotification()
            mediaSession.release()
        }
        exoPlayer.release()
    }

    inner class PlayerServiceBinder : Binder() {
        /**
         * Gives bound clients the service for the prepare methods and the player for attaching UI.
         */
        val playerServiceInstance = this@PlayerService

        val exoPlayerInstance: ExoPlayer
            get() = exoPlayer
    }
}

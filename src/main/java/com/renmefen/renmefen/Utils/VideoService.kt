/*
 * A bound Android service that owns one ExoPlayer instance and fills it with either a playlist of
 * course materials or a single podcast episode. It also mirrors pause, play, next and previous
 * through a custom foreground notification. onCreate builds the player around an empty
 * concatenating source. onBind reads the intent extras, picks online HLS, downloaded progressive
 * or podcast loading, and may post the notification. The notification buttons send PendingIntents
 * back to onStartCommand, which changes playback and re-posts the notification. The player,
 * playlist source, notification builder and remote views sit in public companion fields, and
 * onDestroy releases the player.
 */
package com.renmefen.renmefen.Utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.renmefen.download.InstancesDownload
import com.renmefen.renmefen.Courses.MaterialFragment
import com.renmefen.renmefen.Courses.selectTypeUriMaterial
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.podcast.ui.podcastlist.PodcastListFragment
import com.renmefen.renmefen.podcast.ui.podcastlist.PodcastPlayerActivity
import java.io.IOException

class VideoService : Service() {
    /**
     * Activity opened when the notification body is tapped; it is rebuilt on each
     * displayNotification call.
     */
    private var intentActivity: Intent? = null
    /**
     * Set to 1 by offline loading and otherwise copied from PlayerActivity.formatToPlayer. onBind
     * loads media before building the notification, so displayNotification sees the value for the
     * current media and opens the podcast screen when it is 3.
     */
    private var typeService: Int = 0
    /**
     * Holds only the last HLS source built by the playlist loop; each iteration overwrites it.
     */
    private var hlsMediaSource: HlsMediaSource? = null
    private var notification: Notification? = null

    private var dataSourceFactory: DefaultDataSourceFactory? = null

    override fun onCreate() {
        super.onCreate()
        // Arguments are min buffer, max buffer, buffer for playback and buffer after rebuffer. The
        // player therefore aims to hold 120 s, starts after 1.5 s and resumes after a stall once 5
        // s is buffered.
        defaultLoadControlBuilder = DefaultLoadControl.Builder()
            .setBufferDurationsMs(120000, 120000, 1500, 5000)
        val control = defaultLoadControlBuilder?.createDefaultLoadControl()
        // A fresh, empty playlist per service instance; the loaders append to it and then prepare
        // the player with it.
        concatenatedSource = ConcatenatingMediaSource()
        dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "renmefen"))
        val trackSelector = DefaultTrackSelector(this)
        // Stored in the companion so the binder and any other code with access to the class share
        // the same player.
        exoPlayer =
            control?.let {
                SimpleExoPlayer
                    .Builder(this)
                    .setLoadControl(it)
                    .setTrackSelector(trackSelector)
                    .build()
            }
    }

    /**
     * Remote views are recreated on every bind, before the notification uses them. Media loads
     * only when the intent carries extras. playWhenReady is set first, so playback starts once
     * prepare finishes.
     */
    override fun onBind(intent: Intent?): IBinder {
        remoteView = RemoteViews(this.packageName, R.layout.playback_video_notification_collapse)
        remoteViewExpanded = RemoteViews(this.packageName, R.layout.playback_video_notification)
        if (intent != null) {
            if (intent.extras != null) {
                exoPlayer?.playWhenReady = true
                val videoResourceFile = intent.getStringExtra(VIDEO_FILE_ID)
                // Defaults to 0 when the extra is absent, which then matches no material with a
                // different id.
                val materialID = intent.getIntExtra("materialIdKey", 0)
                loadExampleMedia(videoResourceFile, materialID)

                val imageCourse = intent.getStringExtra("imageCourse")
                // The notification is shown only when an image extra exists. Both titles are then
                // force-unwrapped, so a missing title throws.
                if (imageCourse != null) {
                    val titleCourse = intent.getStringExtra(PlayerActivity.TITLE_COURSE)
                    val titleMaterial = intent.getStringExtra(PlayerActivity.TITLE_MATERIAL)
                    displayNotification(titleCourse!!, titleMaterial!!, imageCourse)
                }
            }
        }
        return VideoServiceBinder()
    }

    /**
     * Handles the notification buttons: 0 pauses, 1 plays, 2 skips to the next window, 3 goes to
     * the previous one. A missing extra reads as -1 and changes nothing, but the notification is
     * still re-posted.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null) {

            when (intent.getIntExtra(PLAY_PAUSE_ACTION, -1)) {
                0 -> {
                    exoPlayer?.playWhenReady = false
                    // While paused, the collapsed and expanded views hide the stop button and show
                    // play, so each view offers the opposite action.
                    remoteView?.setViewVisibility(R.id.stop_player_btn_notification, View.GONE)
                    remoteView?.setViewVisibility(R.id.play_player_btn_notification, View.VISIBLE)

                    remoteViewExpanded?.setViewVisibility(
                        R.id.stop_player_btn_notification,
                        View.GONE
                    )
                    remoteViewExpanded?.setViewVisibility(
                        R.id.play_player_btn_notification,
                        View.VISIBLE
                    )
                    // A paused notification stops being ongoing, so the user can swipe it away;
                    // code 1 makes it ongoing again.
                    notificationBuilder?.setOngoing(false)
                }
                1 -> {
                    exoPlayer?.playWhenReady = true
                    remoteView?.setViewVisibility(R.id.stop_player_btn_notification, View.VISIBLE)
                    remoteView?.setViewVisibility(R.id.play_player_btn_notification, View.GONE)

                    remoteViewExpanded?.setViewVisibility(
                        R.id.stop_player_btn_notification,
                        View.VISIBLE
                    )
                    remoteViewExpanded?.setViewVisibility(
                        R.id.play_player_btn_notification,
                        View.GONE
                    )
                    notificationBuilder?.setOngoing(true)
                }
                2 -> {
                    exoPlayer?.next()
                }
                3 -> {
                    exoPlayer?.previous()
                }
                else -> {
                }
            }
            // Rebuilds from the shared builder, so the visibility changes made in place on the
            // remote views reach the posted notification under the same id.
            manager?.notify(NOTIFICAITON_ID, notificationBuilder?.build())
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun loadExampleMedia(resourceFile: String?, materialId: Int) {
        // formatToPlayer 1 selects the downloaded-files path; any other value goes online. The
        // file extra is force-unwrapped, so it must be present.
        if (PlayerActivity.formatToPlayer != 1) {
            loadMediaOnlinePlayer(resourceFile!!, materialId);
        } else {
            loadMediaOffline(resourceFile!!)
        }
    }

    /**
     * Example: list [A downloaded, B not, C downloaded] with resourceFile equal to C's
     * progressive_video. C becomes playlist entry 1, so positionPlaylist is 1, and its tag is 2.
     */
    private fun loadMediaOffline(resourceFile: String) {
        typeService = 1
        // index counts only downloaded materials (position in the playlist),
        // positionMaterialOnPlayback counts every material (used as tag)
        var index: Int = 0
        var positionMaterialOnPlayback: Int = 0
        // Both the download cache and the upstream factory must already exist, or this throws.
        val factory =
            CacheDataSourceFactory(InstancesDownload.cache!!, InstancesDownload.upsStream!!)
        PlayerActivity.materialListPlaylist.forEach { material ->
            if (material.progressive_video.equals(resourceFile) && material.isDownloaded) {
                // If several downloaded materials match, the last one wins. If none match,
                // positionPlaylist keeps its earlier value.
                positionPlaylist = index
            }
            if (material.isDownloaded) {
                val mediaSource = factory?.let {
                    ProgressiveMediaSource.Factory(it)
                        .createMediaSource(
                            MediaItem.Builder()
                                .setTag(positionMaterialOnPlayback)
                                .setUri(
                                    Uri.parse(
                                        MaterialFragment.selectTypeUriMaterial(
                                            material,
                                            1
                                        )
                                    )
                                )
                                .build()
                        )
                }
                if (mediaSource != null) {
                    concatenatedSource?.addMediaSource(mediaSource)
                }

                index++
            }
            positionMaterialOnPlayback++;
        }
        concatenatedSource?.let { exoPlayer?.prepare(it) }
    }

    private fun loadMediaOnlinePlayer(uri: String, materialId: Int) {
        // typeService records the caller's format so displayNotification can tell podcasts apart.
        typeService = PlayerActivity.formatToPlayer

        // An empty material list is read as a single podcast episode rather than a course
        // playlist.
        if (!PlayerActivity.materialListPlaylist.isEmpty()) {
            loadVideosAndAudiosPlayer(uri, materialId)
        } else {
            loadMediaAudioPodcast(uri)
        }
    }

    /**
     * Outside offline-audio mode, every material is added as an HLS source, whether or not it is
     * downloaded. Its URI is chosen from connectivity and whether the player was opened from the
     * downloads section. Both counters advance together here, so a material's tag equals its
     * playlist index.
     */
    private fun loadVideosAndAudiosPlayer(uri: String, materialId: Int) {
        var index: Int = 0
        var positionMaterialOnPlayback: Int = 0
        if (!modeOfflineAudio()) {
            PlayerActivity.materialListPlaylist.forEach { material ->
                val resourceFile = (material.selectTypeUriMaterial(
                    applicationContext.isOnline(),
                    MainActivity.isFromDownloadSections,
                    false
                ))

                // Matches by material id rather than by URI. When several match, the last one
                // wins.
                if (material.id.equals(materialId))
                    positionPlaylist = positionMaterialOnPlayback

                hlsMediaSource = dataSourceFactory?.let {
                    HlsMediaSource.Factory(it)
                        .createMediaSource(
                            MediaItem.Builder()
                                .setTag(index)
                                .setUri(Uri.parse(resourceFile))
                                .build()
                        )
                }

                hlsMediaSource?.let { concatenatedSource?.addMediaSource(it) }

                index++
                positionMaterialOnPlayback++;

            }
            concatenatedSource?.let { exoPlayer?.prepare(it) }
        } else
            loadMediaOffline(uri)
    }

    /**
     * Online with no downloaded copy, the episode streams straight from the network. A downloaded
     * copy, or being offline, routes it through the download cache. An IOException is logged to
     * Crashlytics.
     */
    private fun loadMediaAudioPodcast(uri: String) {
        try {
            if (applicationContext.isOnline()) {
                val podcastInDownloadedCache =
                    PodcastListFragment.listDownloadedPodcats!!.any { it!!.url!!.contains(uri) && it.isDownloaded }
                if (podcastInDownloadedCache) {
                    playOfflineModePodcast(uri)
                } else {
                    val source = dataSourceFactory?.let {
                        ProgressiveMediaSource.Factory(it)
                            .setTag(0)
                            .createMediaSource(Uri.parse(uri))
                    }
                    // This prepares the single source directly, so concatenatedSource stays empty
                    // on this path.
                    exoPlayer?.prepare(source!!)
                }

            } else {
                playOfflineModePodcast(uri)
            }
        } catch (e: IOException) {
            MainApplication.firebaseCrashlytics?.log(e.toString())
            Result.Error(e.toString())
        }
    }

    /**
     * Appends the episode to the shared playlist and prepares the player with the whole playlist,
     * reading it through the download cache.
     */
    private fun playOfflineModePodcast(uri: String) {
        val factory =
            CacheDataSourceFactory(InstancesDownload.cache!!, InstancesDownload.upsStream!!)
        val mediaSource = ProgressiveMediaSource.Factory(factory)
            .createMediaSource(Uri.parse(uri))
        concatenatedSource?.addMediaSource(mediaSource)
        concatenatedSource?.let { exoPlayer?.prepare(it) }
    }


    private fun modeOfflineAudio() = PlayerActivity.offlineAudio == 1

    /**
     * Each button gets its own service PendingIntent with request codes 0 to 3. PendingIntent
     * matching ignores extras, so distinct codes keep the four actions from collapsing into one.
     */
    private fun displayNotification(
        titleCourse: String,
        titleMaterial: String,
        imageCourse: String
    ) {

        val playIntent = Intent(this, VideoService::class.java).apply {
            putExtra(PLAY_PAUSE_ACTION, 0)
        }
        val pendingPlayIntent = PendingIntent.getService(this, 0, playIntent, PendingIntent.FLAG_IMMUTABLE)

        val playOffIntent = Intent(this, VideoService::class.java).apply {
            putExtra(PLAY_PAUSE_ACTION, 1)
        }
        val pendingOffPlayIntent = PendingIntent.getService(this, 1, playOffIntent, PendingIntent.FLAG_IMMUTABLE)

        val nextIntent = Intent(this, VideoService::class.java).apply {
            putExtra(PLAY_PAUSE_ACTION, 2)
        }
        val pendingNextIntent = PendingIntent.getService(this, 2, nextIntent, PendingIntent.FLAG_IMMUTABLE)

        val previousIntent = Intent(this, VideoService::class.java).apply {
            putExtra(PLAY_PAUSE_ACTION, 3)
        }
        val pendingPreviousIntent = PendingIntent.getService(this, 3, previousIntent, PendingIntent.FLAG_IMMUTABLE)


        remoteView?.setTextViewText(R.id.txv_title_course_playback_notification, titleCourse)
        remoteView?.setTextViewText(
            R.id.txv_title_material_course_playback_notification,
            titleMaterial
        )

        remoteViewExpanded?.setTextViewText(R.id.txv_title_course_playback_notification, titleCourse)
        remoteViewExpanded?.setTextViewText(
            R.id.txv_title_material_course_playback_notification,
            titleMaterial
        )

        // The stop button sends action 0, which pauses, and the play button sends action 1, which
        // resumes; the expanded view is wired the same way.
        remoteView?.setOnClickPendingIntent(R.id.stop_player_btn_notification, pendingPlayIntent)
        remoteView?.setOnClickPendingIntent(R.id.play_player_btn_notification, pendingOffPlayIntent)
        remoteView?.setOnClickPendingIntent(R.id.next_player_btn, pendingNextIntent)
        remoteView?.setOnClickPendingIntent(
            R.id.previous_player_btn_notification,
            pendingPreviousIntent
        )

        remoteViewExpanded?.setOnClickPendingIntent(
            R.id.stop_player_btn_notification,
            pendingPlayIntent
        )
        remoteViewExpanded?.setOnClickPendingIntent(
            R.id.play_player_btn_notification,
            pendingOffPlayIntent
        )
        remoteViewExpanded?.setOnClickPendingIntent(R.id.next_player_btn, pendingNextIntent)
        remoteViewExpanded?.setOnClickPendingIntent(
            R.id.previous_player_btn_notification,
            pendingPreviousIntent
        )


        // Format 3 opens the podcast player; every other format opens the course player.
        intentActivity =
            if (typeService == 3)
                Intent(this, PodcastPlayerActivity::class.java)
            else
                Intent(this, PlayerActivity::class.java)
        intentActivity?.apply {
            // REORDER_TO_FRONT brings an already running instance of the activity forward instead
            // of stacking a new one.
            flags =
                Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            action = Intent.ACTION_MAIN
            addCategory(Intent.CATEGORY_LAUNCHER)
            // The course title and image travel under the podcast extra keys.
            putExtra("titlePodcast", titleCourse)
            putExtra("imagePodcast", imageCourse)
        }
        val pendingIntent =
            PendingIntent.getActivity(this, 0, intentActivity, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        manager = (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        notificationBuilder =
            NotificationCompat.Builder(this, "Default").setCustomContentView(remoteView)
        notificationBuilder?.setCustomBigContentView(remoteViewExpanded)
        notificationBuilder?.setSmallIcon(R.drawable.ic_renmefen)
        notificationBuilder?.priority = NotificationCompat.PRIORITY_LOW
        notificationBuilder?.setContentIntent(pendingIntent)
        // A null sound and vibration keep updates silent alongside the low priority.
        notificationBuilder?.setSound(null, AudioManager.STREAM_VOICE_CALL)
        notificationBuilder?.setVibrate(null)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            notificationBuilder?.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // This check includes O, so the channel and the "ID" channel id apply from
        // API 26 up. On lower versions the builder keeps the "Default" id it was created with.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager?.createNotificationChannel(
                NotificationChannel(
                    "ID", "Main", NotificationManager.IMPORTANCE_LOW
                )
            )
            notificationBuilder?.setChannelId("ID")
        }

        notification = notificationBuilder?.build()
        // Makes the service foreground under the same id that onStartCommand re-posts, so later
        // updates replace this notification instead of adding one.
        startForeground(NOTIFICAITON_ID, notification)
        manager?.notify(NOTIFICAITON_ID, notification)
    }

    /**
     * The player is stopped before release and its reference cleared, so the binder returns null
     * afterwards. The companion's manager, builder and remote views are left as they are.
     */
    override fun onDestroy() {
        concatenatedSource = null
        exoPlayer?.stop()
        exoPlayer?.release()
        exoPlayer = null
        dataSourceFactory = null
        notification = null
        hlsMediaSource = null
        intentActivity = null

        super.onDestroy()
    }

    /**
     * Gives bound clients the shared player instance. Because it reads the companion field, it
     * returns null after onDestroy.
     */
    inner class VideoServiceBinder : Binder() {
        fun getExoPlayerInstance(): SimpleExoPlayer? {
            return exoPlayer
        }
    }

    companion object {
        /**
         * Set in displayNotification and read in onStartCommand. Until a notification has been
         * shown, the button handlers find them null.
         */
        var manager: NotificationManager? = null
        var notificationBuilder: NotificationCompat.Builder? = null
        var remoteView: RemoteViews? = null
        var remoteViewExpanded: RemoteViews? = null
        var exoPlayer: SimpleExoPlayer? = null

        /**
         * Extra key whose int value selects the notification action handled in onStartCommand.
         */
        const val PLAY_PAUSE_ACTION = "playPauseAction"
        const val NOTIFICAITON_ID = 1
        const val VIDEO_FILE_ID = "VideoFileID"
        var concatenatedSource: ConcatenatingMediaSource? = null
        var defaultLoadControlBuilder: DefaultLoadControl.Builder? = null
        /**
         * Playlist index of the requested material, set by the loaders. It is null until some load
         * finds a match.
         */
        var positionPlaylist: Int? = null
    }
}

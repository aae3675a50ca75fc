/*
 * Wraps a shared Cast context to track a Cast session and load a video onto the connected
 * receiver. The context is created only when Google Play services reports success; otherwise the
 * null-safe calls on it do nothing. setListeners must run first: it builds the session listener
 * and registers it along with a cast-state listener. The session listener keeps mCastSession,
 * isConnected and the onStart/onStop callbacks in step with session events. loadMedia then sends
 * media to whichever session is stored, and cleanListeners unregisters both listeners and drops
 * the session.
 */
package com.renmefen.android_core.googleCast

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.Menu
import android.view.MenuItem

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.images.WebImage

import kotlin.Unit

class GoogleCast(val context: Context) {
    private var mCastContext: CastContext? = null
    private var mCastSession: CastSession? = null
    private var mIntroductoryOverlay: IntroductoryOverlay? = null
    private var mCastStateListener: CastStateListener? = null
    private var mediaRouteMenuItem: MenuItem? = null
    private var remoteMediaClient: RemoteMediaClient? = null
    private var mSessionManagerListener: SessionManagerListener<CastSession>? = null

    /**
     * Called after a session starts or resumes, once mCastSession and isConnected are already set.
     */
    var onStart: (() -> Unit)? = null
    var onStop: (() -> Unit)? = null
    var onFail: (() -> Unit)? = null

    /**
     * True from a started or resumed session until it ends, is ending, suspends or fails to start;
     * a failed resume leaves it unchanged.
     */
    var isConnected = false

    /**
     * When Play services are unavailable, mCastContext stays null and every ?. call on it below is
     * skipped.
     */
    init {
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS
        ) {
            Log.e("GOOGLECAST", "INIT")
            mCastContext = CastContext.getSharedInstance(context)
        }
    }

    fun setListeners() {
        // Runs first so that mSessionManagerListener exists before it is registered at the end of
        // this method.
        setCastListener()
        // Picks up any session that is already current before the listener sees new events.
        mCastSession = mCastContext?.sessionManager?.currentCastSession
        val listener = CastStateListener { newState ->
            if (newState != CastState.NO_DEVICES_AVAILABLE) {
                showIntroductoryOverlay("")
            }
        }
        mCastStateListener = listener
        mCastContext?.addCastStateListener(listener)
        mSessionManagerListener?.let {
            mCastContext?.sessionManager?.addSessionManagerListener(
                it,
                CastSession::class.java
            )
        }
    }

    /**
     * Removes the listeners registered by setListeners and clears the stored session, so loadMedia
     * returns early until a session event stores a new one.
     */
    fun cleanListeners() {
        mCastContext?.removeCastStateListener(mCastStateListener)
        mCastContext?.sessionManager?.removeSessionManagerListener(
            mSessionManagerListener,
            CastSession::class.java
        )
        mCastSession = null
    }

    fun loadMedia(
        title: String,
        subtitle: String,
        videoUrl: String,
        imgUrl: String
    ) {
        // With no stored session, or no remote media client on it, the call returns without
        // loading anything.
        val castSession = mCastSession ?: return

        remoteMediaClient = castSession.remoteMediaClient ?: return
        val mediaInfo = buildMediaInfo(title, subtitle, videoUrl, imgUrl)

        // Autoplay from time 0 starts the video at its beginning on the receiver.
        remoteMediaClient?.load(
            MediaLoadRequestData.Builder()
                .setMediaInfo(mediaInfo)
                .setAutoplay(true)
                .setCurrentTime(0)
                .build()
        )
    }

    /**
     * Builds a buffered movie entry whose content ID is videoUrl, with a title, a subtitle and a
     * single image taken from imageUrl.
     */
    private fun buildMediaInfo(
        title: String,
        subtitle: String,
        videoUrl: String,
        imageUrl: String
    ): MediaInfo {
        val movieMetadata =
            MediaMetadata(
                MediaMetadata.MEDIA_TYPE_MOVIE
            )
        movieMetadata.putString(
            MediaMetadata.KEY_SUBTITLE,
            subtitle
        )
        movieMetadata.putString(MediaMetadata.KEY_TITLE, title)
        movieMetadata.addImage(WebImage(Uri.parse(imageUrl)))

        return MediaInfo.Builder(videoUrl)
            .setStreamType(
                MediaInfo.STREAM_TYPE_BUFFERED
            )
            .setContentType("videos/mp4")
            .setMetadata(movieMetadata)
            .build()
    }

    /**
     * Attaches the Cast route button to the menu item; menuId must be the id of an item in menu.
     */
    fun setMediaRouterBtn(menu: Menu, menuId: Int) {
        CastButtonFactory.setUpMediaRouteButton(context, menu, menuId)
    }

    /**
     * Removes any earlier overlay; a new one appears only when mediaRouteMenuItem is set and
     * visible, and context must then be an Activity for the cast below.
     */
    private fun showIntroductoryOverlay(title: String) {
        mIntroductoryOverlay?.remove()
        if (mediaRouteMenuItem != null && mediaRouteMenuItem!!.isVisible) {
            mIntroductoryOverlay = IntroductoryOverlay.Builder(context as Activity, mediaRouteMenuItem!!)
                .setTitleText(title)
                .setSingleTime()
                .setOnOverlayDismissedListener(
                    IntroductoryOverlay.OnOverlayDismissedListener {
                        // Clearing the field on dismissal keeps the next call from removing an
                        // overlay that is already gone.
                        mIntroductoryOverlay = null
                    }
                )
                .build()
            mIntroductoryOverlay?.show()
        }
    }

    private fun setCastListener() {
        // Session events drive the shared state: start and resume store the session, set
        // isConnected and call onStart; end, ending, suspension and a failed start clear
        // isConnected and call onStop; a failed resume does nothing.
        mSessionManagerListener = object : SessionManagerListener<CastSession> {
            override fun onSessionEnded(castSession: CastSession, reason: Int) {
                stopService()
            }

            override fun onSessionResumed(castSession: CastSession, reason: Boolean) {
                isConnected = true
                mCastSession = castSession
                onStart?.invoke()
            }

            // Starting and resuming only store the session; isConnected waits for the started or
            // resumed event.
            override fun onSessionStarting(castSession: CastSession) {
                mCastSession = castSession
            }

            override fun onSessionResuming(castSession: CastSession, reason: String) {
                mCastSession = castSession
            }

            override fun onSessionEnding(castSession: CastSession) {
                stopService()
            }

            override fun onSessionStartFailed(castSession: CastSession, reason: Int) {
                stopService()
            }

            override fun onSessionSuspended(castSession: CastSession, reason: Int) {
                stopService()
            }

            override fun onSessionResumeFailed(castSession: CastSession, reason: Int) {}

            override fun onSessionStarted(castSession: CastSession, reason: String) {
                isConnected = true
                mCastSession = castSession
                onStart?.invoke()
                Log.e("GCAST", "GCAST START")
            }

            // Only the flag and the callback change here; mCastSession keeps its last value.
            private fun stopService() {
                isConnected = false
                onStop?.invoke()
                Log.e("GCAST", "GCAST STOP")
            }
        }
    }
}

/*
 * Supplies the media notification's title, click intent and large icon for one course. The title
 * is fixed, the content text is empty, and a click opens the session's activity taken from the
 * controller. The badge image is loaded with Coil on a main-thread coroutine and cached in the two
 * public fields, so later calls for the same badge return it directly.
 */
package com.renmefen.android_core

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.support.v4.media.session.MediaControllerCompat

import coil.ImageLoader
import coil.request.ImageRequest
import coil.request.SuccessResult

import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class NotificationDescriptionAdapter(
    private val context: Context,
    private val controller: MediaControllerCompat,
    private val courseTitle: String,
    private val courseBadge: String,
) : PlayerNotificationManager.MediaDescriptionAdapter {

    var currentIconUri: Uri? = null
    var currentBitmap: Bitmap? = null

    /**
     * A SupervisorJob, so one failed icon load does not cancel later loads in the same scope.
     */
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(Dispatchers.Main + serviceJob)

    override fun createCurrentContentIntent(player: Player): PendingIntent? {
        return controller.sessionActivity
    }

    override fun getCurrentContentText(player: Player): String {
        return ""
    }

    override fun getCurrentContentTitle(player: Player): String {
        return courseTitle
    }

    override fun getCurrentLargeIcon(
        player: Player,
        callback: PlayerNotificationManager.BitmapCallback): Bitmap? {
        val uri = Uri.parse(courseBadge)
        // A new or not yet loaded badge is fetched in the background and delivered through the callback
        if (currentIconUri != uri || currentBitmap == null) {
            currentIconUri = uri
            serviceScope.launch {
                currentBitmap = resolveUriAsBitmap(uri)
                currentBitmap?.let { callback.onBitmap(it) }
            }
            // Null shows no icon until the callback fires; a failed load leaves currentBitmap
            // null, so the next call starts a new load.
            return null
        }

        return currentBitmap
    }

    private suspend fun resolveUriAsBitmap(uri: Uri): Bitmap? {
          val  loader = ImageLoader(context)
          val  request = ImageRequest.Builder(context).data(uri).build()
            // A failed request or a drawable that is not a BitmapDrawable gives null.
            val result = (loader.execute(request) as? SuccessResult)?.drawable
            return (result as? BitmapDrawable)?.bitmap
    }
}

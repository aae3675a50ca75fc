/*
 * Creates and configures the now-playing notification for one course, tied to a media session
 * token. Its text, click intent and icon come from NotificationDescriptionAdapter, which reads
 * through a controller built on the same token. Callers attach a player to show the notification
 * and detach it to hide it.
 */
package com.renmefen.android_core

import android.content.Context
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat

import com.google.android.exoplayer2.DefaultControlDispatcher
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.PlayerNotificationManager
import com.renmefen.shared.R

class NotificationPlayerManager
constructor(
    context: Context,
    courseTitle:String,
    courseBadge:String,
    sessionToken: MediaSessionCompat.Token
) {

    private val notificationManager: PlayerNotificationManager
    init {
        val controller = MediaControllerCompat(context, sessionToken)
        // Also creates the notification channel from the given name and description string
        // resources.
        notificationManager = PlayerNotificationManager.createWithNotificationChannel(
            context,
            NOW_PLAYING_CHANNEL_ID,
            R.string.notification_channel,
            R.string.notification_channel_description,
            NOW_PLAYING_NOTIFICATION_ID,
            NotificationDescriptionAdapter(context, controller, courseTitle, courseBadge)
        )
        notificationManager.run {
            setMediaSessionToken(sessionToken)
            setSmallIcon(R.drawable.ic_renmefen)
            setControlDispatcher(
                DefaultControlDispatcher().apply {
                    // Zero increments remove the fast-forward and rewind actions from the
                    // notification.
                    setFastForwardIncrementMs(0L)
                    setRewindIncrementMs(0L)
                }
            )
        }
    }

    // Clearing the player makes the manager cancel the notification.
    fun hideNotification() {
        notificationManager.setPlayer(null)
    }

    fun showNotificationForPlayer(player: Player) {
        notificationManager.setPlayer(player)
    }
}
const val NOW_PLAYING_CHANNEL_ID = "com.renmefen.renmefen.media.NOW_PLAYING"
const val NOW_PLAYING_NOTIFICATION_ID = 0xb339

// Stand-in for the Iterable Android SDK's IterableFirebaseMessagingService (com.iterable:iterableapi), which no
// registry here serves: an Iterable push (a data message with an "itbl" key) is shown as a notification, unless it is a
// ghost push; tapping it opens the app's launcher activity with the push's data as extras (the SDK's push-open
// handling), where the app reads "course", "url" and "app_store". A token refresh registers the device again.
package com.iterable.iterableapi

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

open class IterableFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        handleMessageReceived(this, remoteMessage)
    }

    override fun onNewToken(token: String) {
        handleTokenRefresh()
    }

    companion object {
        private const val ITERABLE_DATA_KEY = "itbl"
        private const val CHANNEL_ID = "iterable_channel"

        /** Shows [remoteMessage] when it is an Iterable push; returns whether it was one. */
        @JvmStatic
        fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
            val data = remoteMessage.data
            val itbl = data[ITERABLE_DATA_KEY]?.let { runCatching { JSONObject(it) }.getOrNull() } ?: return false
            // Returns without further action; the SDK also acts on a ghost push's
            // notificationType, such as syncing in-app messages.
            if (itbl.optBoolean("isGhostPush", false)) return true

            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Notificaciones", NotificationManager.IMPORTANCE_HIGH))
            val open = (context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return true).apply {
                data.forEach { (key, value) -> putExtra(key, value) }
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            val id = (itbl.optString("messageId").takeIf { it.isNotEmpty() } ?: data.toString()).hashCode()
            // Opens the launcher activity directly; the SDK routes the tap through its own
            // component, which tracks the push open before launching.
            val tap = PendingIntent.getActivity(
                context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val title = data["title"] ?: remoteMessage.notification?.title
                ?: context.applicationInfo.loadLabel(context.packageManager).toString()
            val body = data["body"] ?: remoteMessage.notification?.body
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.applicationInfo.icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(tap)
                .build()
            manager.notify(id, notification)
            return true
        }

        @JvmStatic
        fun handleTokenRefresh() {
            IterableApi.getInstance().registerForPush()
        }
    }
}

/*
 * Handles incoming push messages and token refreshes. Each message is first passed to Iterable's
 * handler. If the value under the first data key is a valid URL, it is then broadcast locally
 * under action "notificationData" with extra key "url"; otherwise it is logged. A new token is
 * stored on MainActivity.tokenFirebase and Iterable is told to refresh.
 */
package com.renmefen.renmefen.Utils

import android.content.Intent
import android.webkit.URLUtil
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.Utils.logger.RenmefenLogger
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.getDefaultScope
import org.koin.core.qualifier.named

class FirebaseMessagingServiceManager : FirebaseMessagingService() {

    private var broadcaster: LocalBroadcastManager? = null

    /**
     * Resolved from Koin on first use, which only happens when a payload carries no valid URL.
     */
    private val logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getDefaultScope().get<RenmefenLogger>(named("FirebaseLogger"))
    }

    override fun onCreate() {
        // Created here, so the null-safe send in getPayloadNotification skips broadcasting before
        // onCreate runs.
        broadcaster = LocalBroadcastManager.getInstance(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        IterableFirebaseMessagingService.handleMessageReceived(this, remoteMessage)

        getPayloadNotification(remoteMessage)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        MainActivity.tokenFirebase = token
        IterableFirebaseMessagingService.handleTokenRefresh()
    }

    private fun getPayloadNotification(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data
        // Takes the value of whichever key the map yields first; empty data gives null, which
        // isValidUrl rejects.
        val userMap = data[data.keys.firstOrNull()]

        if (URLUtil.isValidUrl(userMap)) {
            val intent = Intent("notificationData")
            intent.putExtra(URL_NOTIFICATION_KEY, userMap)
            broadcaster?.sendBroadcast(intent)
        } else {
            logger.log("Notification payload with empty data was found. Available values: ${data.values}")
        }
    }

    companion object {
        const val URL_NOTIFICATION_KEY = "url"
        const val COURSE_NOTIFICATION_KEY = "course"
        const val UPDATE_NOTIFICATION_KEY = "app_store"
    }
}

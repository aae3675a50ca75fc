/*
 * Turns each FCM data message into a system notification that opens a deep link in this app, and
 * registers for push again when Firebase issues a new token. onMessageReceived parses the nested
 * "data" and "itbl" JSON with the adapters from PushNotification, picks a title and body, builds a
 * view intent from the type and the url or section, and posts on the channel it creates first.
 * Messages with an empty data map are ignored, and ones with no title and no body go to
 * Crashlytics instead.
 */
package com.renmefen.renmefen.libs.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import com.renmefen.renmefen.R

import logging.Logger

import notify.AudioAttributesHelper
import notify.BigTextStyle
import notify.NotificationBuilder

import api.PushApi

import kotlin.math.absoluteValue

class NotificationMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val data = remoteMessage.data

        if (data.isNotEmpty()) {
            // This id must match the channel id passed to NotificationBuilder below, or the
            // notification would target a channel that was never created.
            val id = "com.renmefen.renmefen"
            val name = "Academy Channel"
            val importance = NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel(id, name, importance)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(mChannel)

            val mapAdapter = PushNotification.mapAdapter
            val body = data["body"]
            val type = data["type"]
            val title = data["title"]

            // The "data" and "itbl" entries arrive as JSON text inside the string map, so they are
            // parsed a second time here; malformed JSON makes fromJson throw out of this method.
            val additionalData = data["data"]?.let {
                mapAdapter.fromJson(it)
            }

            val itbl: ItblData? = data["itbl"]?.let {
                PushNotification.itblAdapter.fromJson(it)
            }

            val l = mapAdapter

            // Empty data values fall back to the notification payload
            val shownTitle = if (title.isNullOrEmpty()) remoteMessage.notification?.title else title
            val shownBody = if (body.isNullOrEmpty()) remoteMessage.notification?.body else body

            // The notification is posted when at least one of title or body is non-empty, so a
            // message with only a body still shows.
            if ((shownTitle.isNullOrEmpty().not()) || (shownBody.isNullOrEmpty().not())) {

                val url = additionalData?.get("url")
                val section = additionalData?.get("section")
                val urlScheme = when (type) {
                    "url" -> url
                    else -> "https://learning.example/$type/$section"
                }

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = urlScheme?.let { Uri.parse(it) }
                intent.setPackage(packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("messageId", itbl?.messageId)
                intent.putExtra("templateId", itbl?.templateId)
                intent.putExtra("campaignId", itbl?.campaignId)
                intent.putExtra("push", type)
                if (type == "url") {
                    intent.putExtra("url", url)
                } else {
                    intent.putExtra("section", section)
                }

                intent.data = urlScheme?.let { Uri.parse(it) }
                // With request code 0 and FLAG_UPDATE_CURRENT, a later notification whose intent
                // has the same data URI reuses this PendingIntent and overwrites its extras, while
                // a different URI gets its own.
                val intent2 = PendingIntent.getActivity(
                    this,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                val builder = NotificationBuilder(this, "com.renmefen.renmefen")
                builder.notification.icon = R.drawable.ic_stat_renmefen_notification_icon
                builder.contentTitle = NotificationBuilder.limitText(title ?: remoteMessage.notification?.title)
                val bigTextStyle = BigTextStyle()
                bigTextStyle.bigText = NotificationBuilder.limitText(body ?: remoteMessage.notification?.body)
                builder.setStyle(bigTextStyle)
                builder.setFlag(Notification.FLAG_AUTO_CANCEL, true)
                builder.notification.sound = Settings.System.DEFAULT_NOTIFICATION_URI
                builder.notification.audioStreamType = -1
                // Sonification content type (4) with notification usage (5)
                builder.notification.audioAttributes = AudioAttributesHelper.build(
                    AudioAttributesHelper.setUsage(
                        AudioAttributesHelper.setContentType(AudioAttributesHelper.createBuilder(), 4), 5
                    )
                )
                builder.priority = Notification.PRIORITY_HIGH
                builder.contentText =
                    NotificationBuilder.limitText(body ?: remoteMessage.notification?.body)
                builder.notification.`when` = System.currentTimeMillis()
                builder.contentIntent = intent2
                val notification = builder.build()
                val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The id is the absolute hash of the itbl messageId, so different campaign
                // messages usually get separate slots. Messages without itbl data all use id 1,
                // and each replaces the previous one.
                manager.notify(itbl?.messageId?.hashCode()?.absoluteValue ?: 1, notification)
            } else {
                // The sender id and origin are attached so that empty pushes can be traced, and
                // the user sees nothing.
                val privateException = Exception(
                    "NotificationMessagingService title or body isNullOrEmpty " +
                            "senderId: ${remoteMessage.senderId} from: ${remoteMessage.from}"
                )
                FirebaseCrashlytics.getInstance().recordException(privateException)
            }
        }
    }

    override fun onNewToken(token: String) {
        Logger.log("itblFCMMessagingService", "New Firebase Token generated: ${IterableFirebaseMessagingService.c()}")
        PushApi.instance.registerToken()
    }
}

/*
 * Handles taps on the download notification's buttons. It reads the download id and action type
 * from the broadcast and maps them to RequestDownloadManager calls. Cancel stops and clears, then
 * cancels, then removes notifications. Pause only stops. Resume calls stopClearDownload and
 * removes notifications. A missing id becomes "", and a missing action defaults to 0.
 */
package com.renmefen.download

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class DownloadPendingIntentsNotificationReceiver: BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

        if (intent != null && context != null) {
            val requestDownloadManager  = RequestDownloadManager(context)
            val idDownload = intent.getStringExtra(IntentExtraLabelsDownloadNotification.DOWNLOAD_ID_LABEL_EXTRA.action)
            val downloadAction = intent.getIntExtra(IntentExtraLabelsDownloadNotification.DOWNLOAD_ACTION_LABEL_EXTRA.action, 0)

            if (downloadAction == ActionNotificationType.CANCEL.type) {
                requestDownloadManager.stopClearDownload(idDownload ?: "")
                requestDownloadManager.cancelDownload(idDownload ?: "")
                removeNotification(context)
            } else if (downloadAction == ActionNotificationType.PAUSE.type) {
                requestDownloadManager.stopDownload(idDownload ?: "")
            } else if (downloadAction == ActionNotificationType.RESUME.type) {
                requestDownloadManager.stopClearDownload(idDownload ?: "")
                removeNotification(context)
            }
        }
    }

    private fun removeNotification(context: Context) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // cancelAll removes every notification this app has posted, not just the download one.
        notificationManager.cancelAll()
    }

}

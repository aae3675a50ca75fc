/*
 * Pauses active downloads when a broadcast arrives. It reads the current downloads from the shared
 * InstancesDownload tracker, and for each one in the downloading state it calls pauseDownload on a
 * RequestDownloadManager built from the received context.
 */
package com.renmefen.renmefen.Downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.google.android.exoplayer2.offline.Download
import com.renmefen.download.InstancesDownload
import com.renmefen.download.RequestDownloadManager

class DownloadActionsNotificationsReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val downloadTracker = InstancesDownload.downloadTracker
            val requestDownloadManager: RequestDownloadManager?
            val downloads = downloadTracker?.currentDownloads()
            // A null context leaves this null, so the pause calls are skipped.
            requestDownloadManager = context?.let { RequestDownloadManager(it) }
            downloads?.forEach { download ->
                if (download.state == Download.STATE_DOWNLOADING)
                    // Runs once per downloading entry, so two active downloads give two calls.
                    requestDownloadManager?.pauseDownload()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            Log.d("ErrorReceiver", Unit.toString())
        }
    }
}

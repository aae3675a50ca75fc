/*
 * Relays download state on each broadcast. It reads the shared tracker's current downloads and
 * hands every one to broadcastResult, which subclasses implement to report it.
 */
package com.renmefen.renmefen.Downloads

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.exoplayer2.offline.Download
import com.renmefen.download.InstancesDownload

abstract class DownloadStateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            val downloadTracker = InstancesDownload.downloadTracker
            // A null tracker makes this null, so no results are sent.
            val downloads = downloadTracker?.currentDownloads()
            downloads?.forEach {
                broadcastResult(it)
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    protected abstract fun broadcastResult(materialDownloading: Download)
}

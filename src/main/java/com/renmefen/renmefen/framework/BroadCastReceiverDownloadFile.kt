/*
 * Shows a short toast when the system download manager reports a finished download that carries a
 * download ID.
 */
package com.renmefen.renmefen.framework

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class BroadCastReceiverDownloadFile : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val downloadManager =
            context?.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager;

        if (intent?.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
            // A missing extra yields -1, which the next check treats as no download, so no toast
            // appears.
            val downloadID = intent?.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            if (downloadID != -1L) {
                Toast.makeText(context, "Download completed", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

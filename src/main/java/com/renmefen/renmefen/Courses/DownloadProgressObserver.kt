/*
 * A LiveData observer that mirrors an active ExoPlayer download's progress onto the item view that
 * ItemDownloaded.listUris registers under the download's request id.
 */
package com.renmefen.renmefen.Courses

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.offline.Download
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.R

internal object DownloadProgressObserver : Observer<Download> {
    override fun onChanged(download : Download) {
        // Each entry pairs an integer key with a view, and each download update scans every entry.
        // Request ids must be numeric strings because they are converted with toInt.
        ItemDownloaded.listUris.forEach { fr ->
            if(download.request.id.toInt() == fr.key && download.state == Download.STATE_DOWNLOADING) {
                // Only a download in the downloading state swaps the download icon for the waiting
                // icon and progress bar; other states leave the views untouched.
                fr.value.findViewById<ImageView>(R.id.img_waiting_material).visibility = View.VISIBLE
                fr.value.findViewById<ProgressBar>(R.id.progress_download).visibility = View.VISIBLE
                fr.value.findViewById<ImageView>(R.id.img_download_material).visibility = View.GONE
                fr.value.findViewById<ProgressBar>(R.id.progress_download).apply {
                    // toInt truncates the percentage, so 42.9 is shown as 42.
                    progress = download.percentDownloaded.toInt()
                }
            }
        }
    }
}

/*
 * Keeps an in-memory map from media URI to download, seeded from the persisted download index at
 * construction and then updated by a listener registered on the download manager. Every change or
 * removal is forwarded to the registered listeners through onDownloadChanged. Construction also
 * limits the manager to one download at a time.
 */
package com.renmefen.download

import android.net.Uri
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadIndex
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.util.Log
import java.io.IOException
import java.util.concurrent.CopyOnWriteArraySet

class DownloadTracker(downloadManager: DownloadManager) {

    companion object {
        const val TAG_DOWNLOAD = "DownloadTracker"
    }

    interface ListenerDownload {
        fun onDownloadChanged(download: Download)
    }

    /**
     * A copy-on-write set skips duplicates and lets listeners add or remove themselves while they
     * are being notified.
     */
    private var listeners = CopyOnWriteArraySet<ListenerDownload>()
    /**
     * Keyed by URI, so two requests for the same URI keep only the latest entry.
     */
    private var downloads = HashMap<Uri, Download>()
    private var downloadIndex : DownloadIndex
    private var downloadManagerTracker : DownloadManager

    init {
        downloadIndex = downloadManager.downloadIndex
        downloadManagerTracker = downloadManager
        downloadManager.addListener(DownloadManagerListener())
        downloadManager.maxParallelDownloads = 1
        loadDownloads()
    }

    fun addListener(listenerDownload: ListenerDownload) {
        listeners.add(listenerDownload)
    }

    fun removeListener(listenerDownload: ListenerDownload) {
        listeners.remove(listenerDownload)
    }

    fun currentDownloads(): List<Download> {
        // Reads the manager directly rather than the map kept here.
        return downloadManagerTracker.currentDownloads
    }

    @Deprecated(message = "Use the new Download System")
    inner class DownloadManagerListener : DownloadManager.Listener {

        override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {
            val currentDownloads = downloadManager.currentDownloads
            downloads[download.request.uri] = download
            listeners.forEach {
                it.onDownloadChanged(download)
            }
        }

        /**
         * Removals reuse the change callback, so listeners must check the download itself to tell
         * them apart from ordinary changes.
         */
        override fun onDownloadRemoved(downloadManager: DownloadManager, download: Download) {
            downloads.remove(download.request.uri)
            listeners.forEach {
                it.onDownloadChanged(download)
            }
        }

    }

    private fun loadDownloads() {
        try {
            downloadIndex.getDownloads().use { loadedDownloads ->
                while (loadedDownloads.moveToNext()) {
                    val download = loadedDownloads.download
                    downloads[download.request.uri] = download
                }
            }
        } catch (e: IOException) {
            // A failed query leaves the map holding whatever was read before the failure, and
            // construction still completes.
            Log.w("DownloadTracker", "Failed to query downloads", e)
        }

    }

}

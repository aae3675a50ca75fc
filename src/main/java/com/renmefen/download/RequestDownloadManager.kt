/*
 * Drives the ExoPlayer download service class DownloadServiceManager through DownloadService's
 * static send methods, and each call only sends a command to the service and returns without
 * waiting for it. A new download carries NotificationData as JSON bytes in its request, keyed by
 * the content id that the stop, clear and cancel calls later target. Pause, resume and remove-all
 * apply to every download the service holds. Each command passes false for foreground, so these
 * calls never start the service in the foreground.
 */
package com.renmefen.download

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.PopupMenu

import androidx.annotation.MenuRes

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson

/**
 * Any stop reason other than Download.STOP_REASON_NONE (0) keeps a download stopped, and this
 * value marks stops set through stopDownload.
 */
private const val STOP_DOWNLOAD_REASON_FROM_NOTIFICATION = 1

@Suppress("DEPRECATION")
class RequestDownloadManager(private val context: Context) {

    @Deprecated("Use the new Request Download Manager")
    fun downloadRequest(
            contentId: String,
            uriVideoToDownload: String,
            titleNotification: String,
            courseTitle: String,
            courseId: Int,
            conceptId: Int
    ) {
        val notificationData = NotificationData(
                contentId,
                titleNotification,
                courseTitle,
                courseId,
                conceptId
        )
        // The JSON bytes travel as the request's custom data, so the notification text and ids
        // stay attached to the stored download.
        val jsonGson = Gson().toJson(notificationData)
        val downloadRequest = DownloadRequest.Builder(contentId, Uri.parse(uriVideoToDownload))
            .setData(Util.getUtf8Bytes(jsonGson))
            .build()
        startDownload(downloadRequest)
    }


    private fun startDownload(downloadRequest: DownloadRequest) {
        DownloadService.sendAddDownload(
                context,
                DownloadServiceManager::class.java,
                downloadRequest,
                false
        )
    }

    fun pauseDownload() {
        DownloadService.sendPauseDownloads(
                context,
                DownloadServiceManager::class.java,
                false
        )
    }

    fun stopDownload(contentDownloadId: String) {
        DownloadService.sendSetStopReason(
                context,
                DownloadServiceManager::class.java,
                contentDownloadId,
                STOP_DOWNLOAD_REASON_FROM_NOTIFICATION,
                false
        )
    }

    fun stopClearDownload(contentDownloadId: String) {
        // Setting STOP_REASON_NONE clears a stop reason set by stopDownload, so that download can
        // run again unless downloads are paused or their requirements are unmet.
        DownloadService.sendSetStopReason(
                context,
                DownloadServiceManager::class.java,
                contentDownloadId,
                Download.STOP_REASON_NONE,
                false
        )
    }

    fun resumeDownload() {
        DownloadService.sendResumeDownloads(
                context,
                DownloadServiceManager::class.java,
                false
        )
    }

    fun cancelDownload(contentDownloadId: String) {
        DownloadService.sendRemoveDownload(
                context,
                DownloadServiceManager::class.java,
                contentDownloadId,
                false
        )
    }

    fun confPopMenuToDownload(
            imgReferenceToShowMenu: Int,
            @MenuRes popMenuDownloadedFile: Int,
            itemView: View
    ): PopupMenu {
        // Only inflates the menu and anchors it on the child view with that id, so the caller must
        // attach item listeners and call show().
        val popupMenu = PopupMenu(context, itemView.findViewById(imgReferenceToShowMenu))
        popupMenu.menuInflater.inflate(popMenuDownloadedFile, popupMenu.menu)
        return popupMenu
    }

    fun deleteAllDownloads() {
        DownloadService.sendRemoveAllDownloads(
                context,
                DownloadServiceManager::class.java,
                false
        )
    }

}

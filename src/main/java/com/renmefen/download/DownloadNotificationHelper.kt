/*
 * Builds the Android notifications for ExoPlayer downloads: an ongoing custom-layout notification
 * with a progress bar and cancel, pause and resume buttons, and plain notifications for the
 * completed and failed states. initializeDownloadNotificationHelper must run first, because it
 * supplies the context, the RemoteViews layout and a channel-bound builder; before it runs, layout
 * calls are skipped through null-safe calls and default titles resolve to "". Each build call
 * first stores one download in downloadCurrentData. The layout text and the button intents then
 * read that data, and the same builder and layout are reused from one call to the next.
 */
package com.renmefen.download

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson

import java.text.DecimalFormat

/**
 * Upper bound of the progress bar, so a percentage from 0 to 100 maps onto it directly.
 */
private const val MAX_PROGRESS = 100

@SuppressLint("RestrictedApi")
class DownloadNotificationHelper(
    private var requestDownloadManager: RequestDownloadManager?,
    private var notificationBuilder: NotificationCompat.Builder
) {
    private var context: Context? = null
    /**
     * One layout instance is reused for every progress and paused notification, so button
     * visibility set by one call stays until another call changes it.
     */
    private var notificationLayout: RemoteViews? = null
    /**
     * Download chosen by the latest build call; it supplies the title, description and byte
     * counts, and the id placed in the button intents.
     */
    private var downloadCurrentData: DownloadData? = null
    /**
     * Average progress from the latest getCurrentDownloadData; it is left unchanged when no
     * download is downloading or removing.
     */
    private var progress = 0
    private var indeterminate = true

    fun initializeDownloadNotificationHelper(
        contextService: Context,
        channelNotification: String
    ) {
        requestDownloadManager = RequestDownloadManager(contextService)
        context = contextService
        notificationLayout = RemoteViews(context?.packageName, R.layout.download_notification_custom)
        // Replaces the constructor's builder with one bound to the given notification channel.
        notificationBuilder = NotificationCompat.Builder(contextService, channelNotification)
    }

    fun buildProgressNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        downloads: List<Download>
    ): Notification {

        // The progress state shows pause and hides resume; the paused builder swaps them back.
        notificationLayout?.setViewVisibility(R.id.txv_pause_download, View.VISIBLE)
        notificationLayout?.setViewVisibility(R.id.txv_resume_download, View.GONE)

        // Must run before building, because it refreshes downloadCurrentData, progress and
        // indeterminate, which the layout reads.
        getCurrentDownloadData(downloads)
        return buildCustomNotification(
            smallIcon = smallIcon,
            contentIntent = contentIntent,
            currentProgress = progress,
            indeterminateProgress = indeterminate,
            showWhen = false
        )
    }

    /**
     * Only downloading and removing entries count, and each one overwrites downloadCurrentData, so
     * the last match in list order is shown and targeted by the buttons while progress averages
     * all matches. Example: two downloading at 40% and 70% plus one removing with an unset
     * percentage gives 110 / 3, so progress is 36.
     */
    private fun getCurrentDownloadData(downloads: List<Download>) {
        var downloadTaskCount = 0
        var allDownloadPercentagesUnknown = true
        var anyBytesDownloaded = false
        var totalProgress = 0F

        downloads.forEach {
            when(it.state) {
                Download.STATE_DOWNLOADING -> {
                    // Request data is parsed as UTF-8 JSON into NotificationData; a null result
                    // falls back to the default title and an empty description.
                    val notificationData = Gson()
                        .fromJson(Util.fromUtf8Bytes(it.request.data), NotificationData::class.java)
                    downloadCurrentData = DownloadData(
                        downloadId = it.request.id,
                        titleNotification = notificationData?.titleNotification
                            ?:getDefaultTitleNotification(),
                        descriptionNotification = notificationData?.descriptionNotification ?: "",
                        bytesDownloaded = it.bytesDownloaded,
                        contentLength = it.contentLength
                    )
                }
                // A removing download is shown with empty texts and zero bytes.
                Download.STATE_REMOVING -> {
                    downloadCurrentData = DownloadData(
                        downloadId = it.request.id,
                        titleNotification = "",
                        descriptionNotification = "",
                        bytesDownloaded = 0,
                        contentLength = 0
                    )
                }
                else -> return@forEach
            }
            // A download whose percentage is C.PERCENTAGE_UNSET adds nothing to the total but
            // still counts in the divisor.
            if (it.percentDownloaded != C.PERCENTAGE_UNSET.toFloat()) {
                allDownloadPercentagesUnknown = false
                totalProgress += it.percentDownloaded
            }
            anyBytesDownloaded = anyBytesDownloaded or (it.bytesDownloaded > 0)
            downloadTaskCount++
        }

        // With no matching downloads, progress and indeterminate keep their previous values.
        if (downloadTaskCount != 0) {
            progress = (totalProgress / downloadTaskCount).toInt()
            // The bar is indeterminate only when no percentage is known yet some bytes have
            // arrived; with no bytes and no percentage it stays determinate at the computed 0.
            indeterminate = allDownloadPercentagesUnknown && anyBytesDownloaded
        }
    }

    /**
     * Falls back to "" when no context has been set.
     */
    private fun getDefaultTitleNotification() = context?.getString(R.string.default_notification_title) ?: ""

    /**
     * Completed and failed notifications differ only in the title resource passed on.
     */
    fun buildDownloadCompletedNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        downloadData: Download
    ): Notification {

        return buildEndStateNotification(
            smallIcon = smallIcon,
            contentIntent = contentIntent,
            message = downloadData,
            titleStringId = R.string.label_download_completed
        )
    }

    /**
     * The paused notification reuses the custom layout with the buttons swapped, and shows this
     * download's own percentage instead of an average.
     */
    fun buildDownloadPausedNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        downloadData: Download
    ): Notification {

        setDownloadData(downloadData)

        notificationLayout?.setViewVisibility(R.id.txv_pause_download, View.GONE)
        notificationLayout?.setViewVisibility(R.id.txv_resume_download, View.VISIBLE)

        return buildCustomNotification(
            smallIcon = smallIcon,
            contentIntent = contentIntent,
            currentProgress = downloadData.percentDownloaded.toInt(),
            indeterminateProgress = false,
            showWhen = true
        )

    }

    fun buildDownloadFailedNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        downloadData: Download
    ): Notification {

        return buildEndStateNotification(
            smallIcon = smallIcon,
            contentIntent = contentIntent,
            message = downloadData,
            titleStringId = R.string.label_download_failed
        )
    }

    private fun buildEndStateNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        message: Download,
        titleStringId: Int
    ): Notification {

        return buildFailOrCompleteNotification(
            smallIcon = smallIcon,
            contentIntent = contentIntent,
            downloadData = message,
            titleStringId = titleStringId
        )
    }

    private fun buildCustomNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        currentProgress: Int,
        indeterminateProgress: Boolean,
        showWhen: Boolean
    ): Notification {
        // Text and progress are set before the click intents, and both read downloadCurrentData
        // set by the caller.
        setCustomNotificationData(currentProgress, indeterminateProgress)
        setOnClickPendingIntent()

        notificationBuilder.setSmallIcon(smallIcon)
        notificationBuilder.setStyle(NotificationCompat.DecoratedCustomViewStyle()).setCustomContentView(notificationLayout)
        notificationBuilder.setContentIntent(contentIntent)
        // Ongoing, so the user cannot swipe away a running or paused download.
        notificationBuilder.setOngoing(true)
        notificationBuilder.setShowWhen(showWhen)

        return notificationBuilder.build()
    }

    private fun buildFailOrCompleteNotification(
        smallIcon: Int,
        contentIntent: PendingIntent?,
        downloadData: Download,
        titleStringId: Int
    ): Notification {
        // Like the progress path, missing request data or fields fall back to the default title
        // and an empty description.
        setDownloadData(downloadData)
        notificationBuilder.setSmallIcon(smallIcon)
        // The title is the completed or failed label; the download's own title goes into the
        // expanded big text, and its description fills both the content text and the subtext.
        notificationBuilder.setContentTitle(context?.resources?.getString(titleStringId))
        notificationBuilder.setContentText(downloadCurrentData?.descriptionNotification)
        notificationBuilder.setSubText(downloadCurrentData?.descriptionNotification)
        notificationBuilder.setContentIntent(contentIntent)
        notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(downloadCurrentData?.titleNotification))
        // No longer ongoing, so the end-state notification can be dismissed.
        notificationBuilder.setOngoing(false)
        notificationBuilder.setShowWhen(true)

        return notificationBuilder.build()
    }

    private fun setCustomNotificationData(currentProgress: Int, indeterminateProgress: Boolean) {

        // The byte counts are divided as Long before formatting, so the MB values are whole
        // numbers: 5,500,000 bytes shows as 5, and an unknown length of C.LENGTH_UNSET (-1) shows
        // as 0. A typical label is "40% (5 MB/13 MB)".
        val bytesDownloadedLabel = DecimalFormat("#.##")
        notificationLayout?.setTextViewText(
            R.id.txv_title_course_download_notification,
            downloadCurrentData?.titleNotification
        )
        notificationLayout?.setTextViewText(
            R.id.txv_title_material_course_download_notification,
            downloadCurrentData?.descriptionNotification
        )
        notificationLayout?.setTextViewText(
            R.id.txv_title_material__progress_download_notification,
            "$currentProgress% (${bytesDownloadedLabel.format((downloadCurrentData?.bytesDownloaded?.div(1048576)))} MB/${bytesDownloadedLabel.format((downloadCurrentData?.contentLength?.div(
                1048576
            )))} MB)"
        )
        notificationLayout?.setProgressBar(R.id.progress_bar_download, MAX_PROGRESS, currentProgress, indeterminateProgress)
    }

    private fun setOnClickPendingIntent() {
        notificationLayout?.setOnClickPendingIntent(
            R.id.txv_cancel_download, setPendingIntentNotification(
                ActionNotificationType.CANCEL.type
            )
        )
        notificationLayout?.setOnClickPendingIntent(
            R.id.txv_pause_download, setPendingIntentNotification(
                ActionNotificationType.PAUSE.type
            )
        )
        notificationLayout?.setOnClickPendingIntent(
            R.id.txv_resume_download, setPendingIntentNotification(
                ActionNotificationType.RESUME.type
            )
        )
    }

    /**
     * The action type doubles as the request code, so each button keeps a distinct PendingIntent.
     * FLAG_UPDATE_CURRENT refreshes the extras, so the id follows the latest downloadCurrentData.
     */
    private fun setPendingIntentNotification(intentType: Int): PendingIntent? {
        val context = this.context
        val intent = Intent(context, DownloadPendingIntentsNotificationReceiver::class.java)
        intent.putExtra(IntentExtraLabelsDownloadNotification.DOWNLOAD_ID_LABEL_EXTRA.action, downloadCurrentData?.downloadId)
        intent.putExtra(IntentExtraLabelsDownloadNotification.DOWNLOAD_ACTION_LABEL_EXTRA.action, intentType)
        return PendingIntent.getBroadcast(context, intentType, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /**
     * Shared by the paused, completed and failed paths, with the same fallbacks as the progress
     * path.
     */
    private fun setDownloadData(downloadData: Download) {
        val notificationData = Gson().fromJson(Util.fromUtf8Bytes(downloadData.request.data), NotificationData::class.java)
        downloadCurrentData = DownloadData(
            downloadId = downloadData.request.id,
            titleNotification = notificationData?.titleNotification ?: getDefaultTitleNotification(),
            descriptionNotification = notificationData?.descriptionNotification ?: "",
            bytesDownloaded = downloadData.bytesDownloaded,
            contentLength = downloadData.contentLength
        )
    }

}

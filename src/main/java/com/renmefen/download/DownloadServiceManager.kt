/*
 * Runs the foreground download service: it builds the download manager from a storage path saved
 * in preferences, shows a progress notification and reacts to each download state change. State
 * changes are passed on to the download use case through coroutines on the main thread. Stopped,
 * completed and failed downloads each get their own extra notification. The notification helper is
 * created in onCreate and must exist before any notification is built.
 */
package com.renmefen.download

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationCompat
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.scheduler.Scheduler
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import com.renmefen.domain.usecases.donwload.DownloadUseCase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

private const val JOB_ID = 1
private const val FOREGROUND_NOTIFICATION_ID = 1
private const val CHANNEL_ID = "download_channel"
private const val CHANNEL_DESCRIPTION_RESOURCE_ID = 0

class DownloadServiceManager
    : DownloadService(FOREGROUND_NOTIFICATION_ID, DownloadService.DEFAULT_FOREGROUND_NOTIFICATION_UPDATE_INTERVAL,
    CHANNEL_ID, R.string.exo_download_notification_channel_name, CHANNEL_DESCRIPTION_RESOURCE_ID), CoroutineScope {

    private val downloadUseCase: DownloadUseCase by inject(named("DownloadUseCase"))
    private lateinit var downloadManager: DownloadManager
    private lateinit var notificationHelper: DownloadNotificationHelper

    private var coroutineJob: Job = Job()
    // Starts one above the foreground id so that event notifications never replace the progress
    // notification; each posted event takes a new id, so a first pause shows as 2 and a later
    // completion as 3.
    private var nextNotificationId = FOREGROUND_NOTIFICATION_ID + 1

    // Launched use case calls run on the main thread and are tied to coroutineJob, so cancelling
    // it in onDestroy also cancels any calls that are still pending.
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + coroutineJob

    override fun getDownloadManager(): DownloadManager {
        val sharedPreferences = this.getSharedPreferences("com.renmefen.renmefen.PREFERENCES_APP", Context.MODE_PRIVATE)
        // An unset path becomes an empty string and is still passed to the factory.
        val pathDownload = sharedPreferences.getString("locationPath", "") ?: ""
        // Keeps the previously created manager when the factory returns none
        DownloadManagerFactory(this).getDownloadManager(pathDownload)?.let { download ->
            downloadManager = download
        }
        // On the first call the factory must return a manager, since the lateinit field has no
        // earlier value to fall back on.
        return downloadManager
    }

    override fun onCreate() {
        super.onCreate()
        var builder = NotificationCompat.Builder(this, CHANNEL_ID)
        notificationHelper = DownloadNotificationHelper(RequestDownloadManager(this), builder)
        notificationHelper.initializeDownloadNotificationHelper(applicationContext, CHANNEL_ID)
    }

    override fun onDestroy() {
        super.onDestroy()
        coroutineJob.cancel()
    }

    override fun getScheduler(): Scheduler? {
        // PlatformScheduler relies on JobScheduler, which exists from API 21, so older devices get
        // no scheduler.
        return if (Util.SDK_INT >= 21) {
            PlatformScheduler(this, JOB_ID)
        } else null
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        return notificationHelper.buildProgressNotification(
            R.drawable.ic_renmefen,
            null,
            downloads
        )
    }

    override fun onDownloadChanged(download: Download) {
        super.onDownloadChanged(download)
        // Only stopped, completed and failed states reach the posting step below. Downloading and
        // removing just forward to the use case, and queued, restarting and any other state return
        // without doing anything. Request ids must be numeric strings, because toInt throws
        // otherwise.
        val notification: Notification = when (download.state) {
            Download.STATE_QUEUED -> {
                return
            }
            Download.STATE_STOPPED -> {
                launch {
                    downloadUseCase.pauseDownloadMaterial(download.request.id.toInt())
                }
                notificationHelper.buildDownloadPausedNotification(R.drawable.ic_renmefen, null, download)
            }
            Download.STATE_DOWNLOADING -> {
                launch {
                    downloadUseCase.resumeDownloadMaterial(download.request.id.toInt())
                }
                return
            }
            Download.STATE_COMPLETED -> notificationHelper.buildDownloadCompletedNotification(R.drawable.ic_renmefen, null, download)
            Download.STATE_FAILED -> notificationHelper.buildDownloadFailedNotification(R.drawable.ic_renmefen, null, download)
            Download.STATE_REMOVING -> {
                launch {
                    downloadUseCase.cancelDownloadedMaterial(download.request.id.toInt(), 0)
                }
                return
            }
            Download.STATE_RESTARTING -> {
                return
            }
            else -> return
        }
        NotificationUtil.setNotification(this, nextNotificationId++, notification)
    }

}

/*
 * Downloads one course material file from a URL into the app's external "downloads" folder as a
 * foreground WorkManager job, then downloads any subtitles listed in the input data. doWork reads
 * the input keys, streams the file in 32 KB chunks and reports each chunk's progress both to the
 * downloads repository and to progressFlow. A collector started at the top of doWork turns each
 * progressFlow value into a progress update and a foreground notification. On success or failure
 * doWork cancels the notification and the shared job, which stops that collector. Failures delete
 * the partial file and mark the repository record, and resultForException chooses between retry
 * and failure.
 */
package com.renmefen.downloads.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URI
import java.net.URL
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import subtitles.SubtitleDownloader
import usecases.DownloadsUseCase
import usecases.DownloadsUseCaseImpl

/**
 * Worker with constructor-injected DownloadsUseCase; every repository call casts it to
 * DownloadsUseCaseImpl to reach downloadsRepository.
 */
class DownloadMaterialWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val downloadsUseCase: DownloadsUseCase
) : CoroutineWorker(context, workerParams) {

    /**
     * Filled from inputData at the start of doWork and read by handleFailure and
     * updateMaterialStatus, so those helpers must run only after that point.
     */
    private var courseId = ""
    private var materialId = ""
    private var userId = 0
    /**
     * Passed to delay, so it is a pause in milliseconds after a subtitle problem.
     */
    private val retryDelay: Long = 20

    /**
     * Set only once the target file path is known, so a failure before that passes null to
     * handleFailure and nothing is deleted.
     */
    private var fileUri: Uri? = null

    private val subtitleDownloader = SubtitleDownloader()
    /**
     * The progress collector runs in this scope; cancelling job at the end of doWork is what stops
     * it.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    private val notificationChannel = NotificationChannel(
        "download_file_worker_demo_channel_123456",
        "download_file_worker_demo_channel",
        NotificationManager.IMPORTANCE_HIGH,
    ).apply {
        description = "download_file_worker_demo_description"
    }

    // Holds (file name, notification id, progress) of the running download
    private val progressFlow = MutableStateFlow<Triple<String, Int, Int>?>(null)
    private val progressStateFlow: StateFlow<Triple<String, Int, Int>?> = progressFlow

    /**
     * Resolved on first use; every cancel call goes through value?, so a null service makes those
     * calls no-ops.
     */
    private val notificationManager: Lazy<NotificationManager?> = lazy {
        applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
    }

    /**
     * Pushes one progress value to WorkManager and promotes the worker to foreground with a
     * notification under the given id; any error, including a foreground start being refused, is
     * swallowed and that notification is cancelled.
     */
    private suspend fun setForegroundSafely(
        worker: DownloadMaterialWorker,
        name: String,
        code: Int,
        progress: Int
    ) {
        try {
            // Progress percent is published under the key "0".
            worker.setProgressAsync(
                workDataOf(
                    "0" to progress,
                ),
            )
            worker.setForeground(worker.createForegroundInfo(code, progress, name))
        } catch (exception: Throwable) {
            worker.notificationManager.value?.cancel(code)
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symlinks are resolved first; appending the
     * separator keeps a sibling such as "downloadsX" from matching the "downloads" prefix.
     */
    private fun isInsideDirectory(base: File, file: File): Boolean {
        val basePath = base.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * Both URIs are turned back into java.io.File through java.net.URI, which only accepts file:
     * URIs.
     */
    private fun deleteFiles(outputUri: Uri?, subtitleUri: Uri?) {
        outputUri?.let {
            val uri = File(URI(it.toString()))
            if (uri.exists()) uri.delete()
        }
        subtitleUri?.let {
            val subtitleFile = File(URI(it.toString()))
            if (subtitleFile.exists()) subtitleFile.delete()
        }
    }

    /**
     * The collector is launched on Main before any input is read; StateFlow keeps only the latest
     * value, so fast chunks can skip intermediate notification updates.
     */
    override suspend fun doWork(): Result {
        scope.launch(Dispatchers.Main) {
            progressStateFlow.filterNotNull().collect { (name, code, progress) ->
                setForegroundSafely(this@DownloadMaterialWorker, name, code, progress)
            }
        }
        // Entrada
        courseId = inputData.getString("key_course_id") ?: ""
        materialId = inputData.getString("key_material_id") ?: ""
        // Read from the raw map with a safe cast, so a missing or non-Int value becomes 0.
        userId = inputData.keyValueMap["key_user_id"] as? Int ?: 0
        val url = inputData.getString("key_material_url") ?: ""
        val name = inputData.getString("key_material_name") ?: ""
        val type = inputData.getString("key_material_type") ?: ""
        val cdSubtitleUri = inputData.getString("key_subtitles_array") ?: ""
        val subtitleHeader = inputData.getString("key_subtitle_label") ?: ""

        // Any missing string input ends with retry; status is only recorded when both ids exist,
        // because updateMaterialStatus converts them with toInt.
        if (
            name.isEmpty() || type.isEmpty() || url.isEmpty() ||
            courseId.isEmpty() || materialId.isEmpty()
        ) {
            if (courseId.isNotEmpty() && materialId.isNotEmpty()) {
                updateMaterialStatus(this, materialId, 6)
            }
            return Result.retry()
        }

        try {
            val downloadsDir = applicationContext.getExternalFilesDir("downloads")
            // Checks the same downloads/name/name layout used below; a name like "../x" resolves
            // outside downloadsDir and is rejected. When external storage is unavailable the check
            // is skipped.
            if (downloadsDir != null &&
                !isInsideDirectory(downloadsDir, File(File(downloadsDir, name), name))
            ) {
                throw IllegalArgumentException("Invalid material name")
            }
            // getExternalFilesDir creates the per-material subfolder if needed, so the
            // FileOutputStream below can open the file.
            val materialFile = File(applicationContext.getExternalFilesDir("downloads/$name"), name)
            fileUri = materialFile.toUri()

            val materialUrl = URL(url)
            val urlConnection = materialUrl.openConnection()
            urlConnection.connect()

            // The length comes from a first connection; the bytes are then read through a separate
            // openStream call.
            val fileLength = urlConnection.contentLength

            val input: InputStream = BufferedInputStream(materialUrl.openStream(), 32768)
            val output = FileOutputStream(materialFile)

            var total: Long = 0
            var count: Int
            val data = ByteArray(32768)

            (downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.startDownload(
                userId,
                courseId.toInt(),
                materialId.toInt(),
                id.toString()
            )

            input.use {
                output.use {
                    while (input.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        // Integer percent of bytes received, e.g. 16384 of 65536 gives 1638400 /
                        // 65536 = 25.
                        val progress = ((total * 100) / fileLength).toInt()
                        (downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.updateDownloadProgress(
                            userId,
                            courseId.toInt(),
                            materialId.toInt(),
                            id.toString(),
                            progress
                        )
                        output.write(data, 0, count)
                        // The notification id is courseId plus materialId as integers, e.g. 12 and
                        // 30 give 42; every cancel call below rebuilds it the same way.
                        progressFlow.value = Triple(
                            name,
                            courseId.toInt() + materialId.toInt(),
                            progress,
                        )
                    }

                    (downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.completeDownload(
                        userId,
                        courseId.toInt(),
                        materialId.toInt(),
                        fileUri.toString()
                    )
                }
            }

            // Subtitle URIs and labels are comma lists paired by position, so the label list must
            // have at least as many entries as the URI list.
            if (cdSubtitleUri.isNotEmpty()) {
                val cdSubtitleUriArray = cdSubtitleUri.split(",")
                val subtitleHeaderArray = subtitleHeader.split(",")

                cdSubtitleUriArray.forEachIndexed { index, cdSubtitleUriString ->
                    val subtitleResult = runCatching {
                        subtitleDownloader.downloadSubtitle(
                            cdSubtitleUriString,
                            courseId,
                            materialId,
                            applicationContext
                        )
                    }

                    if (subtitleResult.isSuccess) {
                        val subtitleUri = subtitleResult.getOrNull()
                        // A null URI is noted through updateMaterialStatus and the loop moves on;
                        // only a thrown error stops the worker.
                        if (subtitleUri == null) {
                            updateMaterialStatus(this, materialId, 4)
                            delay(retryDelay)
                        } else {
                            (downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.downloadsDao
                                .insertSubtitlesMaterial(
                                    materialId.toInt(),
                                    subtitleUri.toString(),
                                    subtitleHeaderArray[index],
                                )
                        }
                    } else {
                        notificationManager.value?.cancel(materialId.toInt() + courseId.toInt())
                        val subtitleError = subtitleResult.exceptionOrNull()
                        // Passing a null URI keeps the already downloaded material file and
                        // removes nothing on disk.
                        handleFailure(subtitleError, null)
                        delay(retryDelay)
                        return resultForException(subtitleError)
                    }
                }
            }

            // Reached only after the file and all subtitles finished without an exception.
            notificationManager.value?.cancel(materialId.toInt() + courseId.toInt())
            job.cancel()
            return Result.success()
        } catch (exception: Exception) {
            // Covers bad URLs, I/O errors, the path check and toInt failures; fileUri is passed so
            // a partial file is deleted.
            handleFailure(exception, fileUri)
            notificationManager.value?.cancel(courseId.toInt() + materialId.toInt())
            job.cancel()
            return resultForException(exception)
        }
    }

    /**
     * Builds the progress notification with a cancel action that cancels this work by id.
     */
    fun createForegroundInfo(code: Int, progress: Int, fileName: String): ForegroundInfo {

        notificationManager.value?.createNotificationChannel(notificationChannel)

        val title = applicationContext.getString(R.string.cancel)

        val intentWithWorkManagerId = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)

        val builder =
            NotificationCompat.Builder(
                applicationContext,
                "download_file_worker_demo_channel_123456"
            )
                .setContentTitle(applicationContext.getString(R.string.downloading) + " " + fileName)
                .setContentText(applicationContext.getString(R.string.download_in_progress))
                .setSmallIcon(R.drawable.image_not_supported)
                .setProgress(
                    100, progress,
                    false
                )
                .addAction(android.R.drawable.ic_delete, title, intentWithWorkManagerId)
                .setSilent(true)
                .build()


        // From Android 13 the foreground info declares the media playback service type; older
        // versions use the two-argument form.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ForegroundInfo(
                code,
                builder,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK,
            )
        } else {
            ForegroundInfo(
                code,
                builder
            )
        }
    }

    /**
     * A cancellation whose message is "Job was cancelled" removes the download record; any other
     * error marks it as failed.
     */
    private suspend fun handleFailure(exception: Throwable?, outputUri: Uri?) {
        deleteFiles(outputUri, null)
        if (exception is CancellationException && exception.message == "Job was cancelled") {
            (downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.deleteDownload(
                courseId.toInt(),
                materialId.toInt()
            )
        } else {
            (downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.setDownloadError(
                userId,
                courseId.toInt(),
                materialId.toInt(),
                id.toString()
            )
        }
    }

    /**
     * Records the material through setDownloadError using the worker's user id, course id and work
     * id.
     */
    private suspend fun updateMaterialStatus(
        worker: DownloadMaterialWorker,
        materialId: String,
        statusId: Int
    ) {
        (worker.downloadsUseCase as DownloadsUseCaseImpl).downloadsRepository.setDownloadError(
            worker.userId,
            worker.courseId.toInt(),
            materialId.toInt(),
            worker.id.toString()
        )
    }

    /**
     * Only a CancellationException with the message "Job was cancelled" leads to retry; every
     * other exception, and null, gives failure.
     */
    private fun resultForException(exception: Throwable?) = when (exception) {
        is CancellationException -> {
            if (exception.message == "Job was cancelled") {
                Result.retry()
            } else {
                Result.failure()
            }
        }
        else -> {
            Result.failure()
        }
    }
}

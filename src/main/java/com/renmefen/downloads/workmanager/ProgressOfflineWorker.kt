/*
 * A WorkManager job that replays stored offline progress events to the remote data source. doWork
 * reads every stored event and sends each one's JSON through uploadEvent. It deletes a local
 * record only when that record's upload succeeds, so failed events stay stored for a later run
 * while the job still reports success. An exception from reading, uploading or deleting ends the
 * run with Result.failure().
 */
package com.renmefen.downloads.workmanager

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import eventsources.LocalEventDataSource
import eventsources.RemoteEventDataSource
import kotlinx.coroutines.coroutineScope
import results.Success

class ProgressOfflineWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val localEventDataSource: LocalEventDataSource,
    private val remoteEventDataSource: RemoteEventDataSource
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            val eventSOffline = localEventDataSource.getAllEventsOffline()
            if (eventSOffline.isEmpty()) {
                return Result.success()
            }
            eventSOffline.forEach { eventOrShortcutEvent ->
                val sendProgress = uploadEvent(eventOrShortcutEvent.json)
                if (sendProgress) {
                    localEventDataSource.deleteProgressOfflineById(eventOrShortcutEvent.id)
                }
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    /**
     * Returns true only when the result of uploadEventInScope is a Success. coroutineScope waits
     * for any child coroutines started inside it before that check.
     */
    suspend fun uploadEvent(jsonEvent: String): Boolean {
        return coroutineScope {
            uploadEventInScope(
                jsonEvent,
                remoteEventDataSource
            )
        } is Success
    }
}

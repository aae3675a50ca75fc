/*
 * A WorkManager CoroutineWorker whose doWork reports success at once without touching the socket.
 */
package com.renmefen.renmefen.live.utils

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

/**
 * Worker registered in liveModule for the live socket. The socket itself reconnects after a
 * transport failure (WebsocketImpl.reconnect) and nothing in this version enqueues this work, so a
 * run has nothing left to do and ends as done.
 */
class SocketReconnectionScheduler(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    /**
     * Returning success tells WorkManager the work is finished, so it is not retried.
     */
    override suspend fun doWork(): Result = Result.success()
}

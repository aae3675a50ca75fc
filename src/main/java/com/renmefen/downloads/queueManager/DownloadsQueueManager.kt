/*
 * Declares one suspending call that yields a nullable list of queue items.
 */
package com.renmefen.downloads.queueManager

import com.renmefen.domain.model.downloads.QueueItem

interface DownloadsQueueManager {

    suspend fun getQueue(): List<QueueItem>?

}

/*
 * Builds a download queue from the materials that the use case reports with status WAITING. Each
 * material becomes a QueueItem that carries its progressive video URL, its id and the MATERIAL
 * type name.
 */
package com.renmefen.downloads.queueManager

import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.downloads.QueueItem
import com.renmefen.domain.model.downloads.QueueItemType
import com.renmefen.domain.usecases.downloads.DownloadsUseCase

class MaterialsDownloadsManager(
    private val downloadsUseCase: DownloadsUseCase
) : DownloadsQueueManager {

    override suspend fun getQueue(): List<QueueItem>? {
        val waitingMaterialsToDownload = downloadsUseCase.getMaterialsBy(DownloadStatus.WAITING)

        // A null result from the use case is passed on as null, and an empty list gives an empty
        // queue.
        return waitingMaterialsToDownload?.map {
            QueueItem(
                url = it.progressiveVideoUrl,
                entityId = it.id,
                entityType = QueueItemType.MATERIAL.name
            )
        }
    }

}

package com.renmefen.domain.models.downloads

/**
 * Data class that represents all item info in the download Queue,
 * if is a material or a podcast item in the queue
 *
 * @property url url to download
 * @property entityId the Id material o podcast depend of the type
 * @property entityType the type of item in the queue material or podcast
 */
data class QueueItem(
    val url: String,
    val entityId: Int,
    val entityType: String,
)

package com.renmefen.domain.models.downloads

/**
 * Class that represents the download queue item types
 *
 */
enum class QueueItemType(type: String) {
    /**
     * Item kinds the download queue holds, as used by QueueItem's entityType.
     */
    MATERIAL("material"),
    PODCAST("podcast"),
}

/*
 * Describes one queued download: its URL plus owning entity id and type.
 */
package com.renmefen.domain.model.downloads

data class QueueItem(val url: String, val entityId: Int, val entityType: String)

/*
 * Tracks one material's download flags and server id; every field is mutable.
 */
package com.renmefen.domain.model.donwload

data class DownloadedIds(
    var materialId: Int,
    var isDownloaded: Boolean,
    var paused: Boolean = false,
    var resumed: Boolean = false,
    var downloadIdFromServer: Int
)

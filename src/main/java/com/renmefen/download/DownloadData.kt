/*
 * Holds one download's notification texts and its byte progress against total length.
 */
package com.renmefen.download

data class DownloadData (
    val downloadId: String = "",
    val titleNotification: String = "",
    val descriptionNotification: String = "",
    val bytesDownloaded: Long,
    val contentLength: Long
)

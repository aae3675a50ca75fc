/*
 * Mutable value holder for a podcast download; isDownloaded defaults to false and storageType to
 * 0.
 */
package com.renmefen.renmefen.Data.Source.Entity

@Deprecated(message = "use DownloadedMaterialCache from Data module")
data class DownloadPodcast(
    var downloadId: Int,
    var title: String,
    var duration: String,
    var url: String,
    var imagePodcast: String,
    var isDownloaded : Boolean = false,
    var storageType: Int = 0
)

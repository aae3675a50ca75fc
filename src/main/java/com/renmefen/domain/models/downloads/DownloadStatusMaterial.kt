/*
 * Tracks one user's download of a course material: local file and subtitle paths, status, progress
 * and timestamp.
 */
package com.renmefen.domain.models.downloads

import java.util.Date

/**
 * Only progress is mutable; downloadAt defaults to the time the object is constructed.
 */
data class DownloadStatusMaterial(
    val id: String,
    val userId: Int,
    val courseId: Int,
    val materialId: Int,
    val localUrl: String? = null,
    val subtitleLocalUrl: String? = null,
    val status: DownloadStatus  = DownloadStatus.IDLE,
    var progress: Int = 0,
    val downloadAt: Date = Date(),
    val workUUID: String = "",
    val streamKeys: String = ""
)

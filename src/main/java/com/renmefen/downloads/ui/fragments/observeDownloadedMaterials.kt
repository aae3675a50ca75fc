package com.renmefen.downloads.ui.fragments

import com.renmefen.domain.model.downloads.DownloadStatus
import java.util.UUID

// Re-attaches observers to the downloads of this course that are still running
suspend fun DownloadClassesFragment.observeDownloadedMaterials() {
    // Materials without a work UUID or not DOWNLOADING are skipped, so finished ones get no
    // observer.
    val listMaterial = downloadClassesViewModel.getAllCourseMaterials(downloadClassesViewModel.courseId)
    listMaterial
        .filter { it.workUUID.isNotEmpty() && it.downloadStatus == DownloadStatus.DOWNLOADING }
        .forEach { item ->
            val uuid = UUID.fromString(item.workUUID.toString())
            initObserverDownloadsCreated(uuid,item.id)
        }
}

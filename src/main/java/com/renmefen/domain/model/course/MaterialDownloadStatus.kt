package com.renmefen.domain.model.course

/**
 * Fixed set of singleton download states, so a when over them needs no else branch.
 */
sealed class MaterialDownloadStatus {
    object Download : MaterialDownloadStatus()
    object Downloading : MaterialDownloadStatus()
    object Queue : MaterialDownloadStatus()
    object Paused : MaterialDownloadStatus()
    object Downloaded : MaterialDownloadStatus()
}

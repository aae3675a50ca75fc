package com.renmefen.domain.models.course

import com.renmefen.domain.models.material.Material

/**
 * Implementers supply separate material lists for downloading, cancelling and deleting, plus
 * counts and overall progress.
 */
interface DownloadableComponent {
    val downloadableMaterials: List<Material>
    val cancellableMaterials: List<Material>
    val deletableMaterials: List<Material>
    fun countDownloadableMaterials(): Int
    fun countDownloadedMaterials(): Int
    fun getOverAllProgress(): Float
    fun getIsMaterialBeingDownloaded(): Boolean
}

/*
 * Contract for anything whose materials can be downloaded, cancelled or deleted, reporting counts,
 * one overall progress value and whether a download is running.
 */
package com.renmefen.domain.models.course

import com.renmefen.domain.models.material.Material

interface DownloadableComponent {
    fun getDownloadableMaterials(): List<Material>
    fun getCancellableMaterials(): List<Material>
    fun getDeletableMaterials(): List<Material>
    fun countDownloadableMaterials(): Int
    fun countDownloadedMaterials(): Int
    val overAllProgress: Float
    fun getIsMaterialBeingDownloaded(): Boolean
}

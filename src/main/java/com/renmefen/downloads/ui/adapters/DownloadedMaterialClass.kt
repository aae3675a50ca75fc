/*
 * Wraps concepts and materials as the two row kinds of the downloads list. Both expose the same
 * set of download-state flags, so the adapter can render either kind. A material's flags come from
 * its own download status, while a concept header's flags are aggregated over its materials. The
 * id prefixes "item-" and "header-" keep a material and a concept with the same numeric id apart.
 */
package com.renmefen.downloads.ui.adapters

import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus

sealed class DownloadedMaterialClass {

    abstract val realId: Int
    abstract val isDownloading: Boolean
    abstract val isAvailableForDownload: Boolean
    abstract var percentageValue: Int
    abstract val isDownloaded: Boolean

    abstract val id: String

    data class MaterialDownloaded(val material: Material): DownloadedMaterialClass() {
        override val realId: Int
            get() = material.id

        /**
         * Set once from material.progress when the wrapper is created. Because it is declared in
         * the class body, it takes no part in data class equality.
         */
        override var percentageValue: Int = material.progress

        /**
         * True for any status other than IDLE and DOWNLOADED, for example WAITING or DOWNLOADING.
         */
        override val isAvailableForDownload: Boolean
            get() = material.downloadStatus != DownloadStatus.IDLE && material.downloadStatus != DownloadStatus.DOWNLOADED

        override val isDownloading: Boolean
            get() = material.downloadStatus == DownloadStatus.DOWNLOADING

        override val isDownloaded: Boolean
            get() = material.downloadStatus == DownloadStatus.DOWNLOADED

        override val id: String
            get() = "item-${material.id}"

    }

    data class HeaderConcept(val concept: Concept): DownloadedMaterialClass() {
        override val realId: Int
            get() = concept.id

        /**
         * True when at least one material is neither idle nor downloaded. With two materials, one
         * IDLE and one WAITING, the result is true.
         */
        override val isAvailableForDownload: Boolean
            get() = concept.materials.any { !(it.downloadStatus == DownloadStatus.IDLE  || it.downloadStatus == DownloadStatus.DOWNLOADED)}
        /**
         * Stays 0; the header bind never reads it.
         */
        override var percentageValue: Int = 0

        override val isDownloading: Boolean
            get() = concept.materials.any { (it.downloadStatus == DownloadStatus.DOWNLOADING)  }

        // Downloaded when every material that is not idle has finished downloading
        override val isDownloaded: Boolean
            get() =
                concept.materials.filter { it.downloadStatus != DownloadStatus.IDLE }.count { (it.downloadStatus == DownloadStatus.DOWNLOADED)  } == concept.materials.count { (it.downloadStatus != DownloadStatus.IDLE)  }

        override val id: String
            get() = "header-${concept.id}"

    }

}

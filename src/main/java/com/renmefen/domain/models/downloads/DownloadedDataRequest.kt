package com.renmefen.domain.models.downloads

import com.renmefen.domain.models.material.Material
import com.renmefen.domain.models.material.MaterialSubtitle
import kotlinx.coroutines.Deferred
import java.io.File

/**
 * Data class that represent the needs to download an item, could be use to download
 *
 * @property id item id to be downloaded
 * @property name item name
 * @property type material type
 * @property url url to download
 * @property subtitleUrl url to download the subtitle
 * @property subtitleLabel subtitle label
 * @property downloadedUri download uri
 * @property downloadedSubtitleUri subtitle uri
 * @property isDownloading is currently downloading
 * @property subtitlesDeferred subtitle deferred
 * @property target file target
 * @property material the material to download
 * @property createFileDeferred file deferred
 */
data class DownloadedDataRequest(
    val id: String,
    val name: String,
    val type: String,
    val url: String,
    val subtitleUrl: String? = null,
    val subtitleLabel: String? = null,
    var downloadedUri: String? = null,
    var downloadedSubtitleUri: String? = null,
    var isDownloading: Boolean = false,
    val subtitlesDeferred: Deferred<List<MaterialSubtitle>>? = null,
    val target: File? = null,
    val material: Material? = null,
    val createFileDeferred: Deferred<Unit>? = null,
)

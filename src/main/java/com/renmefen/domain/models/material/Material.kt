/*
 * Holds one course material's metadata, playback and download state, and answers the
 * DownloadableComponent queries for itself as a single item. Materials in LECTURE format count as
 * having nothing to download, cancel or delete, and report zero progress. The download answers
 * combine the mutable status and progress fields, which callers update as a download runs.
 */
package com.renmefen.domain.models.material

import com.renmefen.domain.models.course.DownloadableComponent
import com.renmefen.domain.models.downloads.DownloadStatus
import com.renmefen.domain.models.videos.Format

data class Material(
    val id: Int,
    val courseId: Int,
    val title: String,
    val conceptId: Int = 0,
    val url: String,
    val materialType: String,
    val thumbnailUrl: String,
    val duration: Int,
    var content: String,
    val datePublished: String,
    val dateModified: String,
    val commentsQuantity: Int,
    val discussionsQuantity: Int,
    var subtitles: String = "",
    var dashUrl: String = "",
    var videoUrl: String = "",
    var audioUrl: String = "",
    var audioDownloadUrl: String = "",
    var downloadUrl: String = "",
    var format: Format = Format.HORIZONTAL,
    var isFinished: Boolean = false,
    var isAllowToDownload: Boolean = false,
    var canAcces: Boolean = false,
    var isMaterialCorrupted: Boolean = false,
    val order: Int = 0,
    var lastPosition: Int = 0,
    var subtitleList: List<MaterialSubtitle> = listOf(),
    var subtitleRemoteUrl: String = "",
    var subtitleLocalUrl: String = "",
    var status: DownloadStatus = DownloadStatus.IDLE,
    var progress: Int = 0,
    var downloadAt: String? = null,
    var localUrl: String? = null,
    var workUUID: String = "",
    val streamKeys: String = ""
): DownloadableComponent{


    /**
     * [DownloadableComponent]
     */
    override fun countDownloadableMaterials(): Int{
        // Example: HORIZONTAL gives 1 and LECTURE gives 0.
        return if(format != Format.LECTURE) 1 else 0
    }
    override fun getDownloadableMaterials(): List<Material>{
        // A non-LECTURE material stays listed until progress reaches exactly 100. For example,
        // DOWNLOADING at 40 returns this material, while DOWNLOADED at 100 returns an empty list.
        return if ((format != Format.LECTURE) && ((countDownloadedMaterials() == 0) || !(progress==100)))  listOf(this) else emptyList()
    }
    override fun countDownloadedMaterials(): Int{
        // A download still running counts too, so both DOWNLOADING and DOWNLOADED return 1.
        return if(status == DownloadStatus.DOWNLOADED || status == DownloadStatus.DOWNLOADING) 1 else 0
    }
    override fun getDeletableMaterials(): List<Material>{
        // Depends only on format, not status, so an IDLE non-LECTURE material is still listed as
        // deletable.
        return if (countDownloadableMaterials() == 1) listOf(this) else emptyList()
    }
    override fun getCancellableMaterials(): List<Material>{
        return if (this.format != Format.LECTURE) listOf(this) else emptyList()
    }
    override fun getIsMaterialBeingDownloaded(): Boolean {
        return status == DownloadStatus.DOWNLOADING && (progress < 100) && (format != Format.LECTURE)
    }

    /**
     * Reports the progress percentage as a float, or 0 for LECTURE.
     */
    override val overAllProgress: Float
        get() = if(format == Format.LECTURE) 0F else progress.toFloat().takeIf { !it.isNaN() } ?: 0f


    fun subtitleDownloaded(): Boolean{
        // Only content: or file: URIs count as downloaded. Any other non-empty value returns
        // false.
        return (subtitleLocalUrl.startsWith("content:")
                || subtitleLocalUrl.startsWith("file:"))
    }
    fun subtitleIsAvailable(): Boolean{
        // Either URL being non-empty is enough, whatever the download state.
        return subtitleLocalUrl.isNotEmpty() || subtitleRemoteUrl.isNotEmpty()
    }

}

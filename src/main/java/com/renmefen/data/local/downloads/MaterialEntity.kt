/*
 * Defines one Room table row for a user's course material. It holds identifiers, several kinds of
 * media URLs and mutable fields (seen, downloadStatus, progress, downloadPath, uuid) that callers
 * change and write back through MaterialEntityDao.
 */
package com.renmefen.data.local.downloads

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity
data class MaterialEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val materialId: Int,
    val userId: Int,
    val conceptId: Int,
    val name: String,
    val duration: Int = 0,
    val courseId: Int,
    val uploading: Boolean = false,
    val thumbnail: String = "",
    var seen: Boolean = false,
    val isPublic: Boolean = false,
    val content: String = "",
    val materialType: String,
    val audioUrl:String = "",
    val audioMp3Url: String = "",
    val mediastreamVideo: String = "",
    val platzivodVideo: String ="",
    val progressiveVideo: String = "",
    val verticalVideoMediastream:String = "",
    val verticalVideoPlatzivod: String ="",
    val verticalVideosProgressive:String = "",
    val youtubeVideo: String = "",
    val hasSubtitles: Boolean = false,
    val materialUrl:String = "",
    var downloadStatus: Int = 0,
    var progress: Int = 0,
    var downloadPath: String = "",
    val downloadAt: String= Date().toString(),
    val order:Int = 0,
    var uuid: String = "",
    val isMigrated: Boolean = false
)

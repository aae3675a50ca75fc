/*
 * Converts between the Room row MaterialEntity and the domain Material in both directions, and
 * applies that conversion to lists. Reading rebuilds domain values from stored ones: the type
 * string, the seen flag and the status integer go through their from functions, and the three
 * vertical video columns are grouped into VerticalVideos. downloadPath is kept only when the
 * stored status equals DOWNLOADED's ordinal and the path is not empty; otherwise it becomes "".
 * Writing takes order, courseId and userId from the caller rather than from the Material, and
 * stores seen as true only for MaterialSeen.HasBeenSeen. Download status, path, progress and uuid
 * are not passed to the entity.
 */
package com.renmefen.data.local.downloads

import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialSeen
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.course.VerticalVideos
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle

/**
 * Map Material Entity to Material Object
 */
internal fun MaterialEntity.toMaterial(subtitles: List<MaterialSubtitle> = listOf()) = Material(
    audioUrl = audioUrl,
    audioUrlMp3 = audioMp3Url,
    duration = duration,
    courseId = courseId,
    conceptId = conceptId,
    id = materialId,
    type = MaterialType.from(materialType),
    mediastreamVideoUrl = mediastreamVideo,
    name = name,
    platzivodVideoUrl = platzivodVideo,
    progressiveVideoUrl = progressiveVideo,
    materialSeen = MaterialSeen.from(seen),
    thumbnail = thumbnail,
    verticalVideos = VerticalVideos(
        mediastreamVideoUrl = verticalVideoMediastream,
        platzivodVideoUrl = verticalVideoPlatzivod,
        progressiveVideoUrl = verticalVideosProgressive
    ),
    youtubeVideoUrl = youtubeVideo,
    isPublicMaterial = isPublic,
    content = content,
    hasSubtitles = hasSubtitles,
    subtitles = subtitles.toMutableList(),
    materialUrl = materialUrl,
    downloadStatus = DownloadStatus.from(downloadStatus),
    downloadPath = if (downloadStatus == DownloadStatus.DOWNLOADED.ordinal && downloadPath.isNotEmpty()) downloadPath else "",
    downloadProgress = progress,
    uuid = uuid
)

/**
 * Map Material to Material Entity
 */
internal fun Material.toMaterialEntity(
    order: Int,
    courseId: Int,
    userId: Int,
    isMigrated: Boolean = false
) = MaterialEntity(
    conceptId = conceptId,
    materialId = id,
    courseId = courseId,
    materialType = this.type.toString(),
    user = userId,
    content = content,
    audioUrl = audioUrl,
    audioMp3Url = audioUrlMp3,
    mediastreamVideo = mediastreamVideoUrl,
    platzivodVideo = platzivodVideoUrl,
    progressiveVideo = progressiveVideoUrl,
    verticalVideoMediastream = verticalVideos.mediastreamVideoUrl,
    verticalVideoPlatzivod = verticalVideos.platzivodVideoUrl,
    verticalVideosProgressive = verticalVideos.progressiveVideoUrl,
    youtubeVideo = youtubeVideoUrl,
    name = name,
    duration = duration,
    thumbnail = thumbnail,
    isPublic = isPublicMaterial,
    materialUrl = materialUrl,
    order = order,
    hasSubtitles = hasSubtitles,
    seen = materialSeen is MaterialSeen.HasBeenSeen,
    isMigrated = isMigrated
)

/**
 * Map List of Material Entity to List of Material Object
 */
internal fun List<MaterialEntity>.toListMaterial(
    subtitles: List<MaterialSubtitle> = listOf()
): List<Material> {
    // Every entity gets the same subtitles list, so a non-empty argument attaches identical
    // subtitles to each material. With the default empty list, no material gets subtitles.
    return this.map { it.toMaterial(subtitles) }
}

/**
 * Map List of MaterialWithSubtitles to List of Material
 */
internal fun List<MaterialWithSubtitles>.toListMaterial(): List<Material> {
    // Each material gets only the subtitle rows Room loaded for it through the @Relation in
    // MaterialWithSubtitles. These rows are converted with toListMaterialSubtitle before
    // toMaterial builds the material.
    return this.map { it.material.toMaterial(it.subtitles.toListMaterialSubtitle()) }
}

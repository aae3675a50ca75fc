package com.renmefen.renmefen.Courses

fun Material.getStringMaterialType(): String {
    return when (materialType) {
        MaterialType.Video -> when {
            // A non-blank YouTube id outranks vertical videos, so a material with both reports
            // "video_youtube".
            !youtube_video.isNullOrBlank() -> "video_youtube"
            vertical_videos?.platzivod_video?.isNotEmpty() == true -> "video_vertical"
            else -> "video"
        }
        MaterialType.Audio -> "audio"
        MaterialType.Lecture -> "lecture"
        else -> "unknown"
    }
}

fun Material.selectTypeUriMaterial(isConnected: Boolean?, isFromDownloadSections: Boolean, isDownloadMaterial: Boolean = false): String? {
    return when (materialType) {
        MaterialType.Video -> {
            // Only an explicit false means offline; a null connectivity state takes the online
            // path.
            if (isConnected == false) {
                progressive_video
            } else isMaterialDownloading(this,isDownloadMaterial,isFromDownloadSections)
        }

        MaterialType.Audio ->  {
            // Downloads use the MP3 URL; streaming uses the regular audio URL.
            if (isDownloadMaterial) {
                audio_mp3_url
            } else {
                audio_url
            } 
        }
        MaterialType.Lecture -> "lecture"
        else -> "unknown"
    }
}

/**
 * Vertical videos win over the flat fields whenever their RenmefenVOD stream is non-empty; downloads
 * take the progressive file of whichever set applies.
 */
private fun isMaterialDownloading(material: Material, isDownloadMaterial: Boolean, isFromDownloadSections: Boolean) = when {
    material.vertical_videos?.platzivod_video?.isNotEmpty() == true -> {
        if (isDownloadMaterial) {
            material.vertical_videos?.progressive_video

        } else {
            validateNullVideosVerticalUrl(material.vertical_videos,isFromDownloadSections)
        }
    }
    isDownloadMaterial -> material.progressive_video
    else ->  validateNullVideosUrl(material,isFromDownloadSections)
}

// Prefers the RenmefenVOD stream (not for downloads), then Mediastream, then the progressive file.
private fun validateNullVideosVerticalUrl(verticalVideos: VerticalVideos?,isFromDownloadSections: Boolean): String? {
    return when {
        verticalVideos?.platzivod_video?.isBlank() == false && !isFromDownloadSections -> verticalVideos.platzivod_video
        verticalVideos?.mediastream?.isNullOrBlank() == false -> verticalVideos.mediastream
        else -> verticalVideos?.progressive_video
    }
}

/**
 * Outside download sections a non-blank RenmefenVOD stream wins, then Mediastream; the progressive
 * file is the fallback and may itself be null.
 */
private fun validateNullVideosUrl(material: Material,isFromDownloadSections: Boolean): String? {
    return when {
        !material.platzivod_video.isNullOrBlank() && !isFromDownloadSections -> material.platzivod_video
        !material.mediastream_video.isNullOrBlank() -> material.mediastream_video
        else -> material.progressive_video
    }
}

internal fun Material?.verifyIfIsVerticalVideo(): Boolean {
    // True only when there is no MP3 URL and the vertical RenmefenVOD stream is non-empty; a null
    // receiver gives false.
    return this?.audio_mp3_url == null && this?.vertical_videos?.platzivod_video?.isNotEmpty() == true
}

/*
 * Picks the playback URL for a course material from its type, network state and download state.
 * Audio chooses between MP3 and streaming URLs. Online video prefers the vertical variant when its
 * platzivod URL is set, then falls back through platzivod, mediastream and progressive URLs.
 * Lectures and other types return fixed marker strings instead of URLs.
 */
package com.renmefen.shared.extensions

import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.course.VerticalVideos

fun Material.verifyIfIsVerticalVideo(): Boolean {
    return audioUrlMp3.isEmpty() && verticalVideos.platzivodVideoUrl.isNotEmpty()
}

fun Material.getUrlMaterial(
    isOnline: Boolean?,
    isFromDownloadSection: Boolean,
    isMaterialDownloaded: Boolean = false
): String {
    return when (materialType) {
        MaterialType.Audio -> {
            if (isMaterialDownloaded) {
                audioUrlMp3
            } else {
                audioUrl
            }
        }

        MaterialType.Video -> {
            // A null isOnline is treated as online; only an explicit false returns the plain
            // progressive URL.
            if (isOnline != false) {
                getUrlMaterialOnline(
                    material = this,
                    isMaterialDownloaded,
                    isFromDownloadSections = isFromDownloadSection
                )
            } else {
                progressiveVideoUrl
            }
        }

        MaterialType.Lecture -> {
            "lecture"
        }

        else -> {
            "unknown"
        }
    }
}

private fun getUrlMaterialOnline(
    material: Material,
    isMaterialDownloaded: Boolean,
    isFromDownloadSections: Boolean
): String {
    return when {
        // A non-empty vertical platzivod URL routes to the vertical variant, downloaded or not.
        material.verticalVideos.platzivodVideoUrl.isNotEmpty() -> {
            if (isMaterialDownloaded) {
                material.verticalVideos.progressiveVideoUrl
            } else {
                // From the download section platzivod is skipped, so a vertical video plays
                // mediastream, else progressive.
                validateEmptyVideosVerticalUrl(material.verticalVideos, isFromDownloadSections)
            }
        }

        isMaterialDownloaded -> {
            material.progressiveVideoUrl
        }

        else -> {
            validateEmptyVideosUrl(material, isFromDownloadSections)
        }
    }
}

private fun validateEmptyVideosVerticalUrl(
    verticalVideos: VerticalVideos,
    isFromDownloadSections: Boolean
): String {
    return when {
        // Example: platzivod set and not from downloads gives platzivod; otherwise a set
        // mediastream wins; if both are blank the progressive URL is returned, even if it is empty
        // too.
        verticalVideos.platzivodVideoUrl.isNotBlank() && !isFromDownloadSections -> {
            verticalVideos.platzivodVideoUrl
        }

        verticalVideos.mediastreamVideoUrl.isNotBlank() -> {
            verticalVideos.mediastreamVideoUrl
        }

        else -> {
            verticalVideos.progressiveVideoUrl
        }
    }
}

/**
 * Mirrors the vertical fallback order, reading the material's own top-level URLs.
 */
private fun validateEmptyVideosUrl(material: Material, isFromDownloadSections: Boolean): String {
    return when {
        material.platzivodVideoUrl.isNotBlank() && !isFromDownloadSections -> {
            material.platzivodVideoUrl
        }

        material.mediastreamVideoUrl.isNotBlank() -> {
            material.mediastreamVideoUrl
        }

        else -> {
            material.progressiveVideoUrl
        }
    }
}

@file:JvmName("CourseUIKt")

package com.renmefen.downloads.ui.models

import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle

fun Course.toCourseUI(
    list: List<MaterialSubtitle>
) = CourseUI(
    id = id,
    courseId = courseId,
    badge = badge,
    title = title,
    materialIds = this.getMaterialIds(),
    subtitlesUris = this.getSubtitlesUris(list),
    classAmount = amountClasses(),
    isPendingToMigrate = this.isPendingToMigrate()
)

/**
 * Counts only materials kept by getMaterialIds, so those with an empty uri and no pending
 * migration are not counted.
 */
fun Course.amountClasses(): Int = getMaterialIds().size

/**
 * Obtiene el identificador y la uri de reproducción de cada clase (material) del curso,
 * omitiendo las que no tienen uri salvo que estén pendientes de migración.
 */
fun Course.getMaterialIds(): List<Pair<Int, String>> = mutableListOf<Pair<Int, String>>().also {
    concepts.forEach { concept ->
        concept.materials.forEach { material ->
            if (material.playUri != "" ||
                material.downloadStatus == DownloadStatus.PENDING_MIGRATION)
                // A material pending migration may be added with an empty uri.
                it.add(material.id to material.playUri)
        }
    }
}

/**
 * The course itself is not used; this returns the local source of every subtitle in list, in
 * order.
 */
fun Course.getSubtitlesUris(list: List<MaterialSubtitle>) =
    list.map { it.srcLocal }

fun Course.isPendingToMigrate() = concepts.any { concept ->
    concept.materials.any {
        it.downloadStatus == DownloadStatus.PENDING_MIGRATION
    }
}

/*
 * Converts download records between cache types, domain models and a server request through
 * stateless extension functions that copy fields one-to-one. Courses, sections and materials map
 * both ways, ids only from cache to domain, and server downloads only to the request.
 */
package com.renmefen.data.local.download

import com.renmefen.data.local.entities.download.CourseWithSectionsDownloadedCache
import com.renmefen.data.local.entities.download.DownloadedCourseCache
import com.renmefen.data.local.entities.download.DownloadedSectionsCache
import com.renmefen.data.remote.model.request.download.DownloadInServerRequest
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.domain.model.donwload.DownloadInServer
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.renmefen.Downloads.DownloadedIdsCache
import com.renmefen.renmefen.Downloads.DownloadedMaterialCache

/**
 * Arguments are positional, so reordering either constructor could swap fields of the same type.
 */
fun DownloadedCourseCache.transformToDownloadedCourse(): DownloadedCourse {
    return DownloadedCourse(
        courseId,
        title,
        color,
        badge
    )
}

fun DownloadedIdsCache.transformToDownloadedIds(): DownloadedIds {

    return DownloadedIds(
        materialId,
        isDownloaded,
        paused,
        resumed,
        downloadIdFromServer
    )
}

fun DownloadedCourse.transformToDownloadedCourseCache(): DownloadedCourseCache {
    return DownloadedCourseCache(
        this.courseId,
        title,
        color,
        this.badge
    )
}

/**
 * Converts the cached section header and every cached material, keeping list order; empty sections
 * give an empty list.
 */
fun CourseWithSectionsDownloadedCache.transformToCourseWithSectionsDownloaded(): CourseWithSectionsDownloaded {
    return CourseWithSectionsDownloaded(
        downloadedSectionsCache.transformToDownloadedCourse(),
        sections.map { it.transformToDownloadedMaterial() }
    )
}


/**
 * Turns a domain section into its cache form; the receiver type selects between this and the
 * same-named overload below.
 */
fun DownloadedSection.transformToDownloadedCourse(): DownloadedSectionsCache {
    return DownloadedSectionsCache(
        sectionId,
        downloadedCourseId,
        title
    )
}

/**
 * The overload used for the section header in the aggregate mapping above.
 */
fun DownloadedSectionsCache.transformToDownloadedCourse(): DownloadedSection {
    return DownloadedSection(
        sectionId, downloadedCourseId, title
    )
}

// Paused and resumed flags are left at the cache's defaults
fun DownloadedMaterial.transformToDownloadedMaterialCache(): DownloadedMaterialCache {
    // The last three fields are passed by name, so they bind regardless of their position in the
    // cache constructor.
    return DownloadedMaterialCache(
        materialId,
        name,
        progressiveVideo,
        sectionForeignKeyId,
        courseForeignKeyId,
        seen,
        isDownloaded,
        materialType = materialType,
        storageType = storageType,
        downloadIdFromServer = downloadIdFromServer
    )
}

fun DownloadedMaterialCache.transformToDownloadedMaterial(): DownloadedMaterial {
    // Unlike the opposite direction, this carries the cached paused and resumed flags through.
    return DownloadedMaterial(
        materialId,
        name,
        progressive_video,
        sectionForeignKeyId,
        courseForeignKeyId,
        seen,
        isDownloaded,
        paused,
        resumed,
        materialType = materialType,
        storageType = storageType,
        downloadIdFromServer = downloadIdFromServer
    )
}


/**
 * Only the three ids reach the request, each passed by name.
 */
fun DownloadInServer.transFormToDownloadInServerRequest(): DownloadInServerRequest{
    return  DownloadInServerRequest(
         materialId = materialId,
          courseId = courseId,
          conceptId = conceptId
    )


}

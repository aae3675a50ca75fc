/*
 * Declares the contract for keeping course materials on the device for each user. It covers
 * storing a material with its order in a course, reading materials back by id, by course or by
 * download status, and tracking download progress and path. It also covers marking materials as
 * seen, handling their subtitles and setting a UUID.
 */
package com.renmefen.data.local.material

import com.renmefen.data.local.downloads.MaterialEntity
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle

interface LocalMaterialEntity {
    suspend fun getStoredMaterial(id: Int, userId: Int): Material?

    suspend fun getAllCourseMaterials(courseId: Int, userId: Int): List<Material>?

    suspend fun storeMaterial(
        material: Material,
        order: Int,
        courseId: Int,
        userId: Int,
        isMigrated: Boolean
    )

    suspend fun updateMaterial(materialEntity: MaterialEntity)

    suspend fun getStoredMaterialsByDownloadStatus(
        status: DownloadStatus,
        userId: Int
    ): List<Material>?

    suspend fun updateMaterialDownload(
        materialId: Int,
        downloadStatus: DownloadStatus,
        downloadPath: String?,
        userId: Int,
        progress: Int
    )

    /**
     * Takes only a course id, unlike the deletion below, so its arguments cannot limit it to one
     * user.
     */
    suspend fun deleteAllOldCourses(courseId: Int)

    suspend fun deleteMaterialsFromCourse(id: Int, userId: Int)
    suspend fun setMaterialAsSeen(
        materialId: Int,
        courseId: Int,
        userId: Int
    )

    suspend fun getMaterialSubtitles(materialId: Int, userId: Int): List<MaterialSubtitle>?

    suspend fun storeMaterialSubtitle(
        materialId: Int,
        subtitle: MaterialSubtitle,
        userId: Int,
        courseId: Int,
    )

    suspend fun updateMaterialSubtitle(
        materialSubtitleUrl: String?,
        downloadPath: String?,
        userId: Int,
    )

    suspend fun updateUUIDMaterial(
        materialId: Int,
        userId: Int,
        uuid: String?,
    )

    /**
     * The only member that does not suspend, so it can be called outside a coroutine, and it
     * returns a non-null list.
     */
    fun getCourseDownloadedIds(courseId: Int): List<Int>
}

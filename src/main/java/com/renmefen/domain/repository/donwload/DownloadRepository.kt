/*
 * Declares the domain operations for offline course downloads: saving a course with its sections
 * and materials, tracking each material's download state, and reading stored materials as one-off
 * lists or as Flows. It also covers deleting, pausing, resuming and cancelling materials. Most
 * operations return plain values, while deleteDownloadedAllMaterialByCourseId and
 * deleteAllDownloadedCourse report their outcome through RenmefenResult.
 */
package com.renmefen.domain.repository.donwload

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.domain.model.donwload.DownloadInServer
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import kotlinx.coroutines.flow.Flow

interface DownloadRepository {

    /**
     * Receives the course, its sections and its materials in one call rather than through separate
     * inserts.
     */
    suspend fun saveDownloadedCourse(
        downloadedCourse: DownloadedCourse,
        downloadedSections: List<DownloadedSection>,
        downloadedMaterial: List<DownloadedMaterial>
    )

    /**
     * Also takes a DownloadInServer value, where the local data source's counterpart takes only an
     * Int server id.
     */
    suspend fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadInServer: DownloadInServer
    )

    suspend fun getAllDownloadedMaterialCourse(
        courseId: Int,
        idSection: Int
    ): List<DownloadedMaterial>

    suspend fun getDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): List<DownloadedIds>

    /**
     * Flow form of getDownloadedMaterialCourse; a null storageType is accepted here as in the
     * suspend version.
     */
    fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): Flow<List<DownloadedIds>>

    fun getCourseDownloadedWithMaterial(
        courseId: Int
    ): Flow<List<CourseWithSectionsDownloaded>>

    suspend fun getPlaylist(courseId: Int): List<DownloadedMaterial>?

    fun deleteDownloadedMaterial(
        downloadedCourseId: Int
    )

    /**
     * Not a suspend function, like the single-argument deleteDownloadedMaterial, so it runs on
     * whatever thread calls it.
     */
    fun deleteDownloadedMaterialById(
        materialId: Int
    )

    suspend fun deleteDownloadedMaterial(
        materialId: Int,
        courseForeignKeyId: Int,
        downloadedCourseId: Int
    )

    /**
     * Returns a list of ints on success, wrapped in RenmefenResult.
     */
    suspend fun deleteDownloadedAllMaterialByCourseId(
        downloadedCourseId: Int
    ): RenmefenResult<List<Int>>

    suspend fun cancelDownloadedMaterial(
        materialId: Int,
        courseForeignKeyId: Int
    )

    suspend fun getDownloadedCourse(courseId: Int): DownloadedCourse?

    suspend fun getDownloadedCourses(storageType: Int?): List<JoinDataDownloadedCourse>

    suspend fun deleteAllDownloadedCourse(): RenmefenResult<Any>

    suspend fun updateDownloadMaterialToPausedState(materialId: Int)

    suspend fun updateDownloadMaterialToResumedState(materialId: Int)

    suspend fun cleanPendingDownloads()
}

/*
 * Declares local storage for downloaded courses, sections and materials: inserts for each level,
 * queries by course, section and storage type as lists or Flows, per-material state updates, and
 * deletes by id, by course or for everything. Several delete methods and
 * updateDownloadMaterialState are plain functions, not suspend, so they run on the caller's
 * thread.
 */
package com.renmefen.domain.repository.donwload

import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import kotlinx.coroutines.flow.Flow

interface LocalDownloadDataSource {

    suspend fun getDownloadedCourseList(storageType: Int?): List<JoinDataDownloadedCourse>

    suspend fun getDownloadedCourse(courseId: Int): DownloadedCourse?

    fun getUsersWithDownloaded(courseId: Int): Flow<List<CourseWithSectionsDownloaded>>

    /**
     * Course, sections and materials each have their own insert, whereas
     * DownloadRepository.saveDownloadedCourse takes all three at once.
     */
    suspend fun insertDownloadedCourse(data: DownloadedCourse)

    suspend fun insertDownloadedSectionCourse(downloadedSections: List<DownloadedSection>)

    suspend fun insertDownloadedMaterial(downloadedMaterial: List<DownloadedMaterial>)

    suspend fun getDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): List<DownloadedIds>

    fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): Flow<List<DownloadedIds>>

    suspend fun getAllDownloadedMaterialCourse(
        courseId: Int,
        idSection: Int
    ): List<DownloadedMaterial>

    fun deleteDownloadedSectionByCourseId(downloadedCourseId: Int)

    fun deleteDownloadedMaterialById(materialId: Int)

    fun deleteDownloadedCourseById(courseId: Int)

    fun deleteDownloadedSectionById(sectionId: Int)

    fun deleteDownloadedMaterialByCourseId(downloadedCourseId: Int)

    fun deleteAllDownloadedConcepts()

    fun deleteAllDownloadedMaterials()

    fun deleteAllDownloadedCourses()

    suspend fun getDownloadedMaterials(courseId: Int): List<DownloadedMaterial>

    /**
     * Takes the server download id as a plain Int, not the DownloadInServer that
     * DownloadRepository receives.
     */
    fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadIdFromServer: Int
    )

    suspend fun updateDownloadMaterialToPausedState(materialId: Int)

    suspend fun updateDownloadMaterialToResumedState(materialId: Int)

    suspend fun cleanPendingDownloads()

    suspend fun getAllDownloadFromServerIDByCourseID(courseId: Int): List<Pair<Int, Int>>

    /**
     * Returns a non-null Pair, so the return type has no empty case for a material without a
     * stored entry.
     */
    suspend fun getDownloadIdFromServerMaterialId(materialId: Int): Pair<Int, Int>
}

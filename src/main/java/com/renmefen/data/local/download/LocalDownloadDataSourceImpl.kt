/*
 * Implements LocalDownloadDataSource by passing each call straight to DownloadDao, turning domain
 * download models (courses, sections, materials) into cache entities on the way in and cache rows
 * back into domain models on the way out. The class holds no state besides the DAO, and each
 * method makes exactly one DAO call, so any ordering or transaction rules live in the DAO or its
 * callers. Reads come back either as one-shot suspend lists or as Flows whose every emitted list
 * is converted entry by entry.
 */
package com.renmefen.data.local.download

import com.renmefen.data.local.entities.download.CourseWithSectionsDownloadedCache
import com.renmefen.data.local.room.DownloadDao
import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.domain.repository.donwload.LocalDownloadDataSource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalDownloadDataSourceImpl(private val downloadDao: DownloadDao) : LocalDownloadDataSource {
    override suspend fun insertDownloadedCourse(data: DownloadedCourse) {
        downloadDao.insertDownloadedCourse(data.transformToDownloadedCourseCache())
    }

    override suspend fun insertDownloadedSectionCourse(downloadedSections: List<DownloadedSection>) {
        downloadDao.insertDownloadedSectionCourse(data = downloadedSections.map {
            it.transformToDownloadedCourse()
        })
    }

    override suspend fun insertDownloadedMaterial(downloadedMaterial: List<DownloadedMaterial>) {
        downloadDao.insertDownloadedMaterial(downloadedMaterial.map { it.transformToDownloadedMaterialCache() })
    }

    /**
     * Each row becomes a pair of (downloadIdFromServer, materialId); a course with no matching
     * rows gives an empty list.
     */
    override suspend fun getAllDownloadFromServerIDByCourseID(courseId: Int): List<Pair<Int, Int>> {
        return downloadDao.getAllDownloadIdsFromServerByCourseId(courseId).map { it.downloadIdFromServer to it.materialId }
    }

    /**
     * The pair order here is (courseForeignKeyId, downloadIdFromServer), which differs from the
     * order of the pairs returned by getAllDownloadFromServerIDByCourseID, so callers must
     * destructure it accordingly.
     */
    override suspend fun getDownloadIdFromServerMaterialId(materialId: Int): Pair<Int, Int> {
        downloadDao.getAllDownloadIdFromServerMaterialId(materialId).let { return it.courseForeignKeyId to it.downloadIdFromServer }

    }

    /**
     * This and the other delete and update methods without suspend follow the interface's
     * signatures, so they run on whatever thread the caller uses.
     */
    override fun deleteAllDownloadedCourses() {
        downloadDao.deleteAllDownloadedCourses()
    }

    override fun deleteAllDownloadedConcepts() {
        downloadDao.deleteAllDownloadedConcepts()
    }

    override fun deleteAllDownloadedMaterials() {
        downloadDao.deleteAllDownloadedMaterials()
    }

    override fun deleteDownloadedMaterialById(materialId: Int) {
        downloadDao.deleteDownloadedMaterial(materialId)
    }

    override fun deleteDownloadedSectionById(sectionId: Int) {
        downloadDao.deleteDownloadedSection(sectionId)
    }

    override fun deleteDownloadedCourseById(courseId: Int) {
        downloadDao.deleteDownloadedCourse(courseId)
    }

    /**
     * Removes sections by the owning downloaded course's id, not by a section id.
     */
    override fun deleteDownloadedSectionByCourseId(downloadedCourseId: Int) {
        downloadDao.deleteDownloadedSectionByCourseId(downloadedCourseId)
    }

    override fun deleteDownloadedMaterialByCourseId(downloadedCourseId: Int) {
        downloadDao.deleteDownloadedMaterialByCourseId(downloadedCourseId)
    }

    /**
     * Arguments are passed by name so the three Int-typed values cannot be swapped by position;
     * storageType may be null and is handed to the DAO as is.
     */
    override fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadIdFromServer: Int
    ) {
        downloadDao.updateDownloadMaterialState(
            isDownloaded = isDownloaded,
            downloadId = downloadId,
            storageType = storageType,
            downloadIdFromServer = downloadIdFromServer
        )
    }

    override suspend fun updateDownloadMaterialToPausedState(materialId: Int) {
        downloadDao.updateDownloadMaterialToPausedState(materialId)
    }

    override suspend fun updateDownloadMaterialToResumedState(materialId: Int) {
        downloadDao.updateDownloadMaterialToResumedState(materialId)
    }

    override suspend fun getDownloadedCourse(courseId: Int): DownloadedCourse? {
        // A null row from the DAO stays null; otherwise the cache row is converted to a
        // DownloadedCourse.
        return downloadDao.getDownloadedCourse(courseId)?.transformToDownloadedCourse()
    }

    override suspend fun getAllDownloadedMaterialCourse(
        courseId: Int,
        idSection: Int
    ): List<DownloadedMaterial> {
        // Filters by both course and section id, unlike getDownloadedMaterials, which filters by
        // course only.
        return downloadDao.getAllDownloadedMaterialCourse(courseId, idSection)
            .map { it.transformToDownloadedMaterial() }
    }

    override suspend fun getDownloadedMaterials(courseId: Int): List<DownloadedMaterial> {
        return downloadDao.getDownloadedMaterials(courseId)
            .map { it.transformToDownloadedMaterial() }
    }

    override fun getUsersWithDownloaded(courseId: Int): Flow<List<CourseWithSectionsDownloaded>> {
        // The Flow's map runs once per emission, and the inner list map converts every cached
        // course-with-sections entry, so observers only ever see domain models.
        return downloadDao.getUsersWithDownloaded(courseId).map { it: List<CourseWithSectionsDownloadedCache> ->
            it.map { response ->
                response.transformToCourseWithSectionsDownloaded()
            }
        }
    }

    override suspend fun getDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): List<DownloadedIds> {
        return downloadDao.getDownloadedMaterialCourse(courseId, storageType)
            .map { it.transformToDownloadedIds() }
    }

    override suspend fun getDownloadedCourseList(storageType: Int?): List<JoinDataDownloadedCourse> {
        // Returned without conversion because the DAO already yields the domain type
        // JoinDataDownloadedCourse.
        return downloadDao.getDownloadedCourseList(storageType)
    }

    override suspend fun cleanPendingDownloads() {
        downloadDao.cleanPendingDownloads()
    }

    override fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): Flow<List<DownloadedIds>> {
        // Same query and arguments as getDownloadedMaterialCourse, but observed as a Flow, so each
        // new list from the DAO is converted to DownloadedIds again.
        return downloadDao.getFlowDownloadedMaterialCourse(courseId, storageType)
            .map { downloadedIds -> downloadedIds.map { it.transformToDownloadedIds() } }


    }
}

/*
 * Converts course materials and their subtitles between domain models and local database entities,
 * running most DAO calls on the IO dispatcher. Reads join a material row with the subtitle rows
 * stored under the same material and user ids. Updates load the stored row, change fields in place
 * and write it back, and do nothing when no row matches. Materials and subtitles live in separate
 * DAOs, so a course's materials are deleted from both, while download records kept by a third DAO
 * are read and cleared through their own methods.
 */
package com.renmefen.data.local.material

import com.renmefen.data.local.downloads.DownloadDao
import com.renmefen.data.local.downloads.MaterialEntity
import com.renmefen.data.local.downloads.MaterialEntityDao
import com.renmefen.data.local.downloads.MaterialSubtitleEntityDao
import com.renmefen.data.local.downloads.toListMaterial
import com.renmefen.data.local.downloads.toMaterial
import com.renmefen.data.local.downloads.toMaterialEntity
import com.renmefen.data.local.downloads.toListMaterialSubtitle
import com.renmefen.data.local.downloads.toMaterialEntitySubtitle
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class LocalMaterialEntityImpl(
    private val materialEntityDao: MaterialEntityDao,
    private val materialSubtitleEntityDao: MaterialSubtitleEntityDao,
    private val downloadDao: DownloadDao,
) : LocalMaterialEntity {
    override suspend fun storeMaterial(
        material: Material,
        order: Int,
        courseId: Int,
        userId: Int,
        isMigrated: Boolean
    ) {
        withContext(Dispatchers.IO) {
            val materialEntity = material.toMaterialEntity(order, courseId, userId, isMigrated)
            // The async block is awaited at once, so the insert has finished before storeMaterial
            // returns.
            async { materialEntityDao.insertMaterials(materialEntity) }.await()
        }
    }

    override suspend fun getStoredMaterial(id: Int, userId: Int): Material? =
        withContext(Dispatchers.IO) {
            val materialEntity = materialEntityDao.getMaterialById(id, userId)
            // Subtitles are fetched even when no material row exists; in that case they are simply
            // discarded.
            val materialSubtitles = materialSubtitleEntityDao.getMaterialSubtitles(id, userId)
            val listMaterialSubtitle = materialSubtitles.toListMaterialSubtitle()

            // Returns null when no material matches the id and user, whatever subtitles were
            // found.
            materialEntity?.toMaterial(listMaterialSubtitle)
        }

    override suspend fun deleteMaterialsFromCourse(id: Int, userId: Int) {
        withContext(Dispatchers.IO) {
            val materialsSubtitle =
                materialSubtitleEntityDao.getMaterialSubtitlesFromCourse(id, userId)
            val materials =
                materialEntityDao.getAllCourseMaterials(id, userId)
            // Material rows are deleted before subtitle rows; if the subtitle delete fails, the
            // materials are already gone.
            materialEntityDao.delete(materials)
            // The subtitle query may return null, and the subtitle delete is skipped only in that
            // case.
            materialsSubtitle?.let {
                materialSubtitleEntityDao.delete(it)
            }
        }
    }

    override suspend fun getAllCourseMaterials(courseId: Int, userId: Int): List<Material> =
        withContext(Dispatchers.IO) {
            val materialsEntities =
                materialEntityDao.getAllCourseMaterials(courseId, userId)
            var listMaterials: List<Material> = emptyList()
            // One subtitle query runs per material, and the result keeps the DAO's material order;
            // no materials gives an empty list.
            materialsEntities.forEach { materialEntity ->
                val materialSubtitles =
                    materialSubtitleEntityDao.getMaterialSubtitles(materialEntity.materialId, userId)
                val listMaterialSubtitle = materialSubtitles.toListMaterialSubtitle()
                listMaterials = listMaterials + materialEntity.toMaterial(listMaterialSubtitle)
            }

            return@withContext listMaterials
        }

    override suspend fun storeMaterialSubtitle(
        materialId: Int,
        subtitle: MaterialSubtitle,
        userId: Int,
        courseId: Int
    ) {
        withContext(Dispatchers.IO) {
            val materialSubtitleEntity =
                subtitle.toMaterialEntitySubtitle(materialId, userId, courseId)
            materialSubtitleEntityDao.storeMaterialSubtitle(materialSubtitleEntity)
        }
    }

    override suspend fun getMaterialSubtitles(materialId: Int, userId: Int): List<MaterialSubtitle> =
        withContext(Dispatchers.IO) {
            val materialSubtitles =
                materialSubtitleEntityDao.getMaterialSubtitles(materialId, userId)

            materialSubtitles.toListMaterialSubtitle()
        }

    override suspend fun updateMaterial(materialEntity: MaterialEntity) {
        withContext(Dispatchers.IO) {
            materialEntityDao.updateMaterials(materialEntity)
        }
    }

    override suspend fun updateMaterialDownload(
        materialId: Int,
        downloadStatus: DownloadStatus,
        downloadPath: String?,
        userId: Int,
        progress: Int
    ) {
        withContext(Dispatchers.IO) {
            // The status is stored as its enum ordinal, so reordering DownloadStatus constants
            // would change what existing rows mean, and the lookup by status below must use the
            // same encoding.
            val status = downloadStatus.ordinal
            val materialEntity =
                async { materialEntityDao.getMaterialById(materialId, userId) }.await()
            materialEntity?.let {
                // A null path is stored as an empty string, so a row never holds a null download
                // path from this method.
                it.downloadPath = downloadPath ?: ""
                it.downloadStatus = status
                it.progress = progress
                materialEntityDao.updateMaterials(it)
            }
        }
    }

    override suspend fun updateUUIDMaterial(materialId: Int, userId: Int, uuid: String?) {
        withContext(Dispatchers.IO) {
            val materialEntity =
                async { materialEntityDao.getMaterialById(materialId, userId) }.await()
            materialEntity?.let {
                // A null uuid is written as-is and overwrites any stored value.
                it.uuid = uuid
                materialEntityDao.updateMaterials(it)
            }
        }
    }

    override suspend fun updateMaterialSubtitle(
        materialSubtitleUrl: String?,
        downloadPath: String?,
        userId: Int
    ) {
        withContext(Dispatchers.IO) {
            val materialEntity =
                async {
                    // The subtitle row is found by its URL and user, not by material id, so the
                    // URL must match the stored one exactly.
                    materialSubtitleEntityDao.getMaterialSubtitleWithUrl(
                        materialSubtitleUrl,
                        userId
                    )
                }.await()
            materialEntity?.let {
                // Unlike the material path above, a null download path is kept as null here.
                it.srcLocal = downloadPath
                materialSubtitleEntityDao.updateMaterialsSubtitles(it)
            }
        }
    }

    override suspend fun getStoredMaterialsByDownloadStatus(
        status: DownloadStatus,
        userId: Int
    ): List<Material>? =
        withContext(Dispatchers.IO) {
            // Matches rows by ordinal, as written by updateMaterialDownload; a null DAO result
            // stays null instead of becoming an empty list.
            materialEntityDao.getMaterialsByDownloadStatus(status.ordinal, userId)
                ?.toListMaterial()
        }

    override suspend fun setMaterialAsSeen(materialId: Int, courseId: Int, userId: Int) {
        withContext(Dispatchers.IO) {
            val materialEntity =
                materialEntityDao.getMaterialById(materialId, courseId, userId)
            materialEntity?.let {
                it.seen = true
                materialEntityDao.updateMaterials(it)
            }
        }
    }

    /**
     * Not a suspend function and not moved to the IO dispatcher, so the DAO query runs on the
     * caller's thread; only records flagged as downloaded contribute their material ids.
     */
    override fun getCourseDownloadedIds(courseId: Int): List<Int> =
        downloadDao.getDownloadedMaterialIds(courseId).filter {
            it.isDownloaded
        }.map {
            it.materialId
        }

    override suspend fun deleteAllOldCourses(courseId: Int) {
        // The three deletes run one after another on the caller's context, without an IO switch,
        // and each is keyed only by course id, with no user filter.
        downloadDao.deleteAllDownloadedCourses(courseId)
        downloadDao.deleteAllDownloadedMaterials(courseId)
        downloadDao.deleteAllDownloadedConcepts(courseId)
    }

}

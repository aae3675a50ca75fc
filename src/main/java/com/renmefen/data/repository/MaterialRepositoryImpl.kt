/*
 * Routes each MaterialRepository call either to a remote source or to a local per-user store of
 * materials, subtitles and download state. Most methods pass their arguments straight through.
 * setMaterialAsSeen writes to both sources. migrateDownloadedMaterials calls this class's own
 * updateMaterial and deleteAllOldCourses. The class keeps no state of its own beyond the two
 * injected sources.
 */
package com.renmefen.data.repository

import com.renmefen.data.local.material.LocalMaterialEntity
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.material.MaterialSubtitle
import com.renmefen.domain.repository.material.MaterialRepository
import com.renmefen.domain.repository.material.RemoteMaterials
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote calls return RenmefenResult and run on Dispatchers.IO. Local calls return plain values and
 * run on the caller's dispatcher, except removeMaterialsFromCourse and migrateDownloadedMaterials,
 * which switch to IO.
 */
class MaterialRepositoryImpl(
    private val remoteMaterials: RemoteMaterials,
    private val localMaterialEntity: LocalMaterialEntity
) : MaterialRepository {
    override suspend fun getMaterialById(materialId: Int): RenmefenResult<Material> {
        return withContext(Dispatchers.IO) {
            remoteMaterials.getMaterialById(materialId = materialId)
        }
    }

    /**
     * The result is non-null, so any handling of a missing id or user is up to the local store.
     */
    override suspend fun getStoredMaterialById(id: Int, userId: Int): Material =
        localMaterialEntity.getStoredMaterial(id = id, userId = userId)


    override suspend fun getMaterialSubtitles(
        materialId: Int,
        userId: Int
    ): List<MaterialSubtitle> =
        localMaterialEntity.getMaterialSubtitles(materialId, userId)


    override suspend fun getAllCourseMaterials(courseId: Int, userId: Int): List<Material> {
        return localMaterialEntity.getAllCourseMaterials(courseId, userId)
    }

    /**
     * isMigrated is passed by name while the other arguments are passed by position, so their
     * order must match the local store's parameter list.
     */
    override suspend fun storeMaterial(
        material: Material,
        order: Int,
        courseId: Int,
        userId: Int,
        isMigrated: Boolean
    ) {
        return localMaterialEntity.storeMaterial(
            material, order, courseId, userId, isMigrated = isMigrated
        )
    }

    override suspend fun getStoredMaterialsBy(
        status: DownloadStatus,
        userId: Int
    ): List<Material> {
        return localMaterialEntity.getStoredMaterialsByDownloadStatus(
            status,
            userId = userId
        )
    }

    override suspend fun storeMaterialSubtitle(
        materialId: Int,
        subtitle: MaterialSubtitle,
        userId: Int,
        courseId: Int
    ) {
        return localMaterialEntity.storeMaterialSubtitle(materialId, subtitle, userId, courseId)
    }

    /**
     * Passes every download field through to updateMaterialDownload, so a caller that wants to
     * change one field must still supply the others.
     */
    override suspend fun updateMaterial(
        materialId: Int,
        downloadStatus: DownloadStatus,
        downloadPath: String,
        userId: Int,
        progress: Int
    ) {
        return localMaterialEntity.updateMaterialDownload(
            materialId = materialId,
            downloadStatus = downloadStatus,
            downloadPath = downloadPath,
            userId = userId,
            progress = progress
        )
    }

    override suspend fun updateUUIDMaterial(materialId: Int, userId: Int, uuid: String) {
        return localMaterialEntity.updateUUIDMaterial(
            materialId = materialId,
            userId = userId, uuid = uuid
        )
    }

    /**
     * Subtitles are located by their URL and user, not by material id.
     */
    override suspend fun updateMaterialSubtitle(
        materialSubtitleUrl: String,
        downloadPath: String,
        userId: Int
    ) {
        return localMaterialEntity.updateMaterialSubtitle(
            materialSubtitleUrl = materialSubtitleUrl,
            downloadPath = downloadPath,
            userId = userId
        )
    }

    override suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>> {
        return withContext(Dispatchers.IO) {
            remoteMaterials.getLastMaterialsViewed()
        }
    }

    override suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            remoteMaterials.removeLastMaterialViewed(
                materialId = materialId
            )
        }
    }

    /**
     * The local deletion runs on the IO dispatcher, and its Unit result is what the function
     * returns.
     */
    override suspend fun removeMaterialsFromCourse(courseId: Int, userId: Int) {
        return withContext(Dispatchers.IO) {
            return@withContext localMaterialEntity.deleteMaterialsFromCourse(courseId, userId)
        }
    }

    /**
     * Steps run in order. The local seen flag is written first. If that write throws, the remote
     * call is never made. If the remote call then fails, the local flag stays set, and the
     * returned result reflects only the remote call.
     */
    override suspend fun setMaterialAsSeen(
        materialId: Int,
        courseId: Int,
        userId: Int
    ): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            localMaterialEntity.setMaterialAsSeen(materialId, courseId, userId)
            remoteMaterials.setMaterialAsSeen(
                materialId = materialId,
                courseId = courseId
            )
        }
    }

    override suspend fun getPopularMaterials(): RenmefenResult<List<LastMaterialViewed>> {
        return withContext(Dispatchers.IO) {
            remoteMaterials.getPopularMaterials()
        }
    }

    override suspend fun getFreeMaterials(): RenmefenResult<List<LastMaterialViewed>> {
        return withContext(Dispatchers.IO) {
            remoteMaterials.getFreeMaterials()
        }
    }

    override suspend fun migrateDownloadedMaterials(courseId: Int, userId: Int) {
        // Because the whole block runs on IO, the nested updateMaterial and deleteAllOldCourses
        // calls also run on IO.
        withContext(Dispatchers.IO){
            // Mark every downloaded material of the course as pending migration, then drop the old course data
            localMaterialEntity.getCourseDownloadedIds(courseId).forEach {
                updateMaterial(
                    materialId = it,downloadStatus = DownloadStatus.PENDING_MIGRATION,
                    downloadPath = "",userId = userId, progress = 0
                )
            }
            // This runs only after every status update has finished, because the updates are
            // sequential suspend calls.
            deleteAllOldCourses(courseId =courseId)
        }
    }

    /**
     * Runs on the caller's dispatcher. It is keyed only by courseId, with no user.
     */
    override suspend fun deleteAllOldCourses(courseId: Int) {
        localMaterialEntity.deleteAllOldCourses(courseId)
    }
}

/*
 * Keeps the download records for courses, sections and materials in step between a local data
 * source and a remote download service. Most suspend methods move their calls onto Dispatchers.IO,
 * while the non-suspending methods run on the caller's thread and the Flow getters hand back the
 * local source's flows unchanged. Deletions that involve the server remove the remote download
 * first, then the local material and section rows. A material's downloaded state is written
 * locally only after the server save succeeds.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own, so every result comes from the two injected sources.
 */
class DownloadRepositoryImpl(
    private val localDownloadDataSource: LocalDownloadDataSource,
    private val remoteDownloadService: RemoteDownloadService,
) : DownloadRepository {

    override suspend fun saveDownloadedCourse(
        downloadedCourse: DownloadedCourse,
        downloadedSections: List<DownloadedSection>,
        downloadedMaterial: List<DownloadedMaterial>,
    ) {
        // Inserts run in order course, sections, materials without a try, so an exception from any
        // insert reaches the caller and earlier inserts are not undone here.
        withContext(Dispatchers.IO) {
            localDownloadDataSource.apply {
                insertDownloadedCourse(downloadedCourse)
                insertDownloadedSectionCourse(downloadedSections)
                insertDownloadedMaterial(downloadedMaterial)
            }
        }
    }

    override suspend fun deleteAllDownloadedCourse(): RenmefenResult<Any>{
        // Any Exception thrown inside the IO block becomes an Error carrying its message, while
        // success always carries true.
        return try {
            withContext(Dispatchers.IO) {
                localDownloadDataSource.apply {
                    deleteAllDownloadedCourses()
                    deleteAllDownloadedConcepts()
                    deleteAllDownloadedMaterials()
                }
            }
            RenmefenResult.Success(true)
        } catch (e: Exception){
            RenmefenResult.Error(e.message)
        }
    }

    override suspend fun deleteDownloadedMaterial(
        materialId: Int,
        courseForeignKeyId: Int,
        downloadIdFromServer: Int,
    ) {
        withContext(Dispatchers.IO) {
            // A zero server id means the ids have to be looked up locally from the material
            val (downloadCourseFK,downloadId) = if (downloadIdFromServer == 0) {
                localDownloadDataSource.getDownloadIdFromServerMaterialId(materialId)
            } else Pair(courseForeignKeyId, downloadIdFromServer)
            // The server deletion runs before the local rows are removed, so if it throws, the
            // local material and section stay in place.
            remoteDownloadService.deleteDownloadInServer(downloadId)
            localDownloadDataSource.apply {
                deleteDownloadedMaterialById(materialId)
                // The section is deleted by the course foreign key from the pair, not by the
                // material id. For example, a server id of 12 with a foreign key of 5 removes
                // section 5.
                deleteDownloadedSectionById(downloadCourseFK)
            }
        }
    }

    /**
     * No server call and no dispatcher switch here, so callers must already be off the main thread
     * if the source requires it. Sections are cleared before materials.
     */
    override fun deleteDownloadedMaterial(downloadedCourseId: Int) {
        localDownloadDataSource.run {
            deleteDownloadedSectionByCourseId(downloadedCourseId)
            deleteDownloadedMaterialByCourseId(downloadedCourseId)
        }
    }

    override suspend fun cancelDownloadedMaterial(
        materialId: Int,
        courseForeignKeyId: Int,
    ) {
        // Performs the same local deletes as the three-argument delete, but skips the id lookup
        // and leaves the server download untouched.
        withContext(Dispatchers.IO){
            localDownloadDataSource.apply {
                deleteDownloadedMaterialById(materialId)
                deleteDownloadedSectionById(courseForeignKeyId)
            }
        }
    }

    override fun deleteDownloadedMaterialById(materialId: Int) =
        localDownloadDataSource.deleteDownloadedMaterialById(materialId = materialId)

    override suspend fun deleteDownloadedAllMaterialByCourseId(downloadedCourseId: Int): RenmefenResult<List<Int>> = withContext(Dispatchers.IO) {
        // Each pair holds the server download id first and the material id second.
        val downloadsInCloud = localDownloadDataSource.getAllDownloadFromServerIDByCourseID(downloadedCourseId)
        // Server deletions run one at a time, and each must finish before the local rows are
        // cleared.
        downloadsInCloud.forEach { (downloadId, _) ->
            remoteDownloadService.deleteDownloadInServer(downloadId)
        }
        localDownloadDataSource.run {
            deleteDownloadedSectionByCourseId(downloadedCourseId)
            deleteDownloadedMaterialByCourseId(downloadedCourseId)
        }
        // Keeps only the material ids, so the pairs (7, 3) and (8, 4) yield [3, 4].
        val materialIds = downloadsInCloud.map {
            (_, materialId) -> materialId
        }
        // Always returns Success, including an empty list when the course had no server downloads.
        RenmefenResult.Success(materialIds)
    }

    override suspend fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadInServer: DownloadInServer,
    ) = withContext(Dispatchers.IO) {
            // The server save must finish first, because its result supplies the server id stored
            // locally.
            val downloadInServerResult = remoteDownloadService.saveDownloadInServer(downloadInServer)
            when(downloadInServerResult) {
                is RenmefenResult.Success -> {
                    // The returned data is read as a Number and narrowed to Int, so a Long 42 is
                    // stored as 42. Any non-Success result leaves the local record unchanged.
                    localDownloadDataSource.updateDownloadMaterialState(
                        isDownloaded = isDownloaded,
                        downloadId = downloadId,
                        storageType = storageType,
                        downloadIdFromServer = (downloadInServerResult.data as Number).toInt(),
                    )
                }
                else -> {}
            }
        }

    override suspend fun updateDownloadMaterialToPausedState(materialId: Int) {
        withContext(Dispatchers.IO) {
            localDownloadDataSource.updateDownloadMaterialToPausedState(materialId)
        }
    }

    override suspend fun updateDownloadMaterialToResumedState(materialId: Int) {
        withContext(Dispatchers.IO) {
            localDownloadDataSource.updateDownloadMaterialToResumedState(materialId)
        }
    }

    override suspend fun getDownloadedCourse(courseId: Int): DownloadedCourse? =
        withContext(Dispatchers.IO) {
            localDownloadDataSource.getDownloadedCourse(courseId = courseId)
        }

    override suspend fun getAllDownloadedMaterialCourse(
        courseId: Int,
        idSection: Int,
    ): List<DownloadedMaterial> =
        withContext(Dispatchers.IO) {
            localDownloadDataSource.getAllDownloadedMaterialCourse(courseId = courseId, idSection = idSection)
        }

    override suspend fun getPlaylist(courseId: Int): List<DownloadedMaterial> =
        withContext(Dispatchers.IO){
            localDownloadDataSource.getDownloadedMaterials(courseId)
        }

    /**
     * The Flow is returned without withContext, so the thread it runs on depends on the local
     * source and the collector.
     */
    override fun getCourseDownloadedWithMaterial(courseId: Int): Flow<List<CourseWithSectionsDownloaded>> =
                localDownloadDataSource.getUsersWithDownloaded(courseId)

    override suspend fun getDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?,
    ): List<DownloadedIds> =
        withContext(Dispatchers.IO) {
            localDownloadDataSource.getDownloadedMaterialCourse(courseId = courseId, storageType = storageType)
        }

    override suspend fun getDownloadedCourses(storageType: Int?): List<JoinDataDownloadedCourse> =
        withContext(Dispatchers.IO) {
            localDownloadDataSource.getDownloadedCourseList(storageType)
        }

    override suspend fun cleanPendingDownloads() {
        withContext(Dispatchers.IO) {
            localDownloadDataSource.cleanPendingDownloads()
        }
    }

    override fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?,
    ): Flow<List<DownloadedIds>> = localDownloadDataSource.getFlowDownloadedMaterialCourse(courseId, storageType)
}

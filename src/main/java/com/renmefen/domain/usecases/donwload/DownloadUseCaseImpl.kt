/*
 * Implements DownloadUseCase as a pass-through: each method forwards its arguments to the injected
 * DownloadRepository and returns what it gives back. Several calls map to repository methods with
 * other names: course deletion goes to a material-by-course delete, and pause and resume become
 * state updates. The class keeps no state between calls, so any ordering or failure handling is
 * left to the repository. Only getPlaylist changes a result, replacing a null playlist with an
 * empty list.
 */
package com.renmefen.domain.usecases.donwload

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.domain.model.donwload.DownloadInServer
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.domain.repository.donwload.DownloadRepository
import kotlinx.coroutines.flow.Flow

/**
 * The repository passed to the constructor is the only field. All behaviour depends on it.
 */
class DownloadUseCaseImpl(private val downloadRepository: DownloadRepository): DownloadUseCase {
    override suspend fun saveDownloadedCourse(
        downloadedCourse: DownloadedCourse,
        downloadedSections: List<DownloadedSection>,
        downloadedMaterial: List<DownloadedMaterial>
    ) {
        // Named arguments keep the course, its sections and its materials matched to the
        // repository's parameters in one call.
        downloadRepository.saveDownloadedCourse(
            downloadedCourse = downloadedCourse,
            downloadedSections = downloadedSections,
            downloadedMaterial = downloadedMaterial
        )
    }

    /**
     * The RenmefenResult<Any> is returned untouched, so callers see the repository's success or
     * failure directly.
     */
    override suspend fun deleteAllDownloadedCourse(): RenmefenResult<Any> = downloadRepository.deleteAllDownloadedCourse()

    /**
     * The List<Int> in the result comes unchanged from the repository's material-by-course
     * deletion.
     */
    override suspend fun deleteDownloadedCourse(idDownloadedCourse: Int): RenmefenResult<List<Int>> =
        downloadRepository.deleteDownloadedAllMaterialByCourseId(idDownloadedCourse)

    override suspend fun deleteDownloadedMaterial(
        idDownloadedMaterial: Int,
        courseForeignKeyId: Int,
        downloadedCourseId: Int
    ) {
        // Arguments are passed by position, so their order must match the repository signature:
        // material id, course foreign key, then downloaded course id.
        downloadRepository.deleteDownloadedMaterial(
            idDownloadedMaterial,
            courseForeignKeyId,
            downloadedCourseId
        )
    }

    override suspend fun cancelDownloadedMaterial(materialId: Int, courseForeignKeyId: Int) {
        // The course foreign key is passed along with the material id, by position.
        downloadRepository.cancelDownloadedMaterial(materialId, courseForeignKeyId)
    }

    override suspend fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadInServer: DownloadInServer
    ) {
        // All four values are positional. isDownloaded, downloadId, the nullable storageType and
        // downloadInServer must stay in this order.
        downloadRepository.updateDownloadMaterialState(isDownloaded, downloadId, storageType, downloadInServer)
    }

    override suspend fun pauseDownloadMaterial(materialId: Int) {
        // Pausing is expressed as a repository state update keyed only by the material id.
        downloadRepository.updateDownloadMaterialToPausedState(materialId)
    }

    override suspend fun resumeDownloadMaterial(materialId: Int) {
        // Resuming mirrors pausing: a state update keyed by the material id alone.
        downloadRepository.updateDownloadMaterialToResumedState(materialId)
    }

    override suspend fun getDownloadedCourse(courseId: Int): DownloadedCourse? =
        downloadRepository.getDownloadedCourse(courseId)

    override suspend fun getAllDownloadedMaterialCourse(courseId: Int, idSection: Int): List<DownloadedMaterial> =
        downloadRepository.getAllDownloadedMaterialCourse(courseId, idSection)

    /**
     * orEmpty means this method never returns null: if the repository yields null, the caller gets
     * an empty list instead.
     */
    override suspend fun getPlaylist(courseId: Int): List<DownloadedMaterial> = downloadRepository.getPlaylist(courseId).orEmpty()

    /**
     * The repository's Flow is returned as is, with no operators added.
     */
    override fun getCourseDownloadedWithMaterial(courseId: Int): Flow<List<CourseWithSectionsDownloaded>> =
        downloadRepository.getCourseDownloadedWithMaterial(courseId)

    override suspend fun getDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): List<DownloadedIds> = downloadRepository.getDownloadedMaterialCourse(courseId, storageType)

    /**
     * Like getCourseDownloadedWithMaterial, this hands back the repository's Flow without changes.
     */
    override fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): Flow<List<DownloadedIds>> =
        downloadRepository.getFlowDownloadedMaterialCourse(courseId, storageType)

    override suspend fun getDownloadedCourses(storageType: Int?): List<JoinDataDownloadedCourse> =
        downloadRepository.getDownloadedCourses(storageType)

    override suspend fun cleanPendingDownloads() {
        downloadRepository.cleanPendingDownloads()
    }

}

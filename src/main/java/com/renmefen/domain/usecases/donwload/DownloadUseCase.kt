/*
 * Declares the download operations offered to the rest of the app. They cover saving a course with
 * its sections and materials, changing one material's state (delete, cancel, pause, resume, mark
 * downloaded), removing one course or all courses, and reading stored downloads. Reads come either
 * once, through suspend calls, or over time, through Flows. DownloadUseCaseImpl fulfils each
 * method by handing it to DownloadRepository.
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
import kotlinx.coroutines.flow.Flow

interface DownloadUseCase {

    //Core Functionalities Downloads
    suspend fun saveDownloadedCourse(
        downloadedCourse: DownloadedCourse,
        downloadedSections: List<DownloadedSection>,
        downloadedMaterial: List<DownloadedMaterial>
    )

    suspend fun deleteDownloadedMaterial(
        idDownloadedMaterial: Int,
        courseForeignKeyId: Int,
        downloadedCourseId: Int,
    )

    suspend fun cancelDownloadedMaterial(materialId: Int, courseForeignKeyId: Int)
    suspend fun updateDownloadMaterialState(
        isDownloaded: Boolean,
        downloadId: Int,
        storageType: Int?,
        downloadInServer: DownloadInServer
    )

    suspend fun pauseDownloadMaterial(materialId: Int)
    suspend fun resumeDownloadMaterial(materialId: Int)
    /**
     * The result carries a list of Ints. The implementation routes this to the repository's
     * delete-all-material-by-course call rather than to a course-only delete.
     */
    suspend fun deleteDownloadedCourse(idDownloadedCourse: Int): RenmefenResult<List<Int>>

    suspend fun deleteAllDownloadedCourse(): RenmefenResult<Any>


    //Manage Download UI
    suspend fun getAllDownloadedMaterialCourse(
        courseId: Int,
        idSection: Int
    ): List<DownloadedMaterial>

    /**
     * The return type is nullable, so callers must handle a missing course.
     */
    suspend fun getDownloadedCourse(courseId: Int): DownloadedCourse?
    suspend fun getPlaylist(courseId: Int): List<DownloadedMaterial>
    /**
     * This is not a suspend function, so it can be called outside a coroutine. Values arrive only
     * while the returned Flow is collected.
     */
    fun getCourseDownloadedWithMaterial(courseId: Int): Flow<List<CourseWithSectionsDownloaded>>
    suspend fun getDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): List<DownloadedIds>

    /**
     * Flow counterpart of getDownloadedMaterialCourse, taking the same courseId and nullable
     * storageType.
     */
    fun getFlowDownloadedMaterialCourse(
        courseId: Int,
        storageType: Int?
    ): Flow<List<DownloadedIds>>

    suspend fun getDownloadedCourses(storageType: Int?): List<JoinDataDownloadedCourse>
    suspend fun cleanPendingDownloads()
}

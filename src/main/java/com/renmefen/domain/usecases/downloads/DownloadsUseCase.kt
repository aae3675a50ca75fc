/*
 * Declares the local store for downloaded content: course materials, concepts and subtitles, plus
 * podcast episodes and shows. getStoredCourseObserver and getObservableMaterialChanges do not
 * suspend; they return flows that callers collect inside a coroutine. getStoredCourses both
 * suspends and returns a flow, and the other members are suspend calls.
 */
package com.renmefen.domain.usecases.downloads

import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle
import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.domain.model.podcast.PodcastShow
import kotlinx.coroutines.flow.Flow

interface DownloadsUseCase {
    /**
     * This is the course overload of saveDownloadedPath; the podcast overload below takes only an
     * episode id and a path, and Kotlin picks one by the argument list.
     */
    suspend fun saveDownloadedPath(
        courseId: Int,
        materialId: Int,
        downloadedPath: String,
        progress: Int,
    )

    suspend fun migrateDownloadCourses(): List<Int>

    fun getStoredCourseObserver(id: Int, userId: Int): Flow<List<Concept>>

    suspend fun storeCourseForMultipleMaterial(course: Course)

    suspend fun storeCourseMaterial(course: Course, materialId: Int, path: String)

    suspend fun storeCourseConcept(course: Course, conceptId: Int, path: String)

    suspend fun updateUUIDMaterial(materialId: Int, userId: Int, uuid: String)

    /**
     * Returns a non-null Concept, so the contract offers no null for an unknown id.
     */
    suspend fun getStoredConcept(id: Int): Concept

    suspend fun getStoredCourse(id: Int): Course

    suspend fun removeStoredCourse(id: Int)

    suspend fun getStoredCourses(): Flow<List<Course>>

    /**
     * Sets status, path and progress for one material and user in a single call, whereas
     * deleteMaterial identifies a material by id alone.
     */
    suspend fun updateMaterial(
        materialId: Int,
        downloadStatus: DownloadStatus,
        downloadPath: String,
        userId: Int,
        progress: Int
    )

    suspend fun getMaterialsBy(status: DownloadStatus): List<Material>

    suspend fun getMaterialStored(id: Int): Material

    suspend fun getAllUrisDownloadedContent(): List<String>

    suspend fun deleteMaterial(materialId: Int)

    suspend fun deleteAllDownloads(userId: Int)

    suspend fun getAllCourseMaterials(courseId: Int): List<Material>

    suspend fun getAllSubtitlesUris(courseId: Int, userId: Int): List<MaterialSubtitle>

    /**
     * Subtitles are keyed by their URL string here and by src in deleteMaterialSubtitle, not by a
     * numeric id.
     */
    suspend fun updateMaterialSubtitle(materialSubtitleUrl: String, downloadPath: String)

    suspend fun deleteMaterialSubtitle(src: String, userId: Int)

    fun getObservableMaterialChanges(courseId: Int, userId: Int): Flow<List<Material>>

    suspend fun storePodcast(podcastEpisode: PodcastEpisode)

    suspend fun saveDownloadedPath(podcastId: Int, downloadedPath: String)

    suspend fun getStoredPodcastEpisodes(podcastId: Int): List<PodcastEpisode>

    suspend fun getAllStoredPodcastEpisodes(): List<PodcastEpisode>

    suspend fun storePodcastShow(podcastShow: PodcastShow)

    suspend fun getAllPodcastShows(): List<PodcastShow>
}

/*
 * Keeps a local record of downloaded courses, materials, subtitles and podcasts, and scopes most
 * repository calls to the user id read from preferences. A course is written only when no stored
 * copy exists for that user. The write stores the course, then each concept with its position,
 * then each concept's materials with their subtitles. Finishing a download goes through one of the
 * two saveDownloadedPath methods. Each first checks that the course or episode is stored and then
 * sets the final status and path. Most other methods pass their arguments straight to a single
 * repository call.
 */
package com.renmefen.domain.usecases.downloads

import com.renmefen.domain.model.course.Concept
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.material.MaterialSubtitle
import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.domain.model.podcast.PodcastShow
import com.renmefen.domain.repository.course.CourseRepository
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.repository.material.MaterialRepository
import com.renmefen.domain.repository.podcast.PodcastRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * The default dispatcher is used only by the two saveDownloadedPath methods, which move their
 * lookup and update onto it.
 */
class DownloadsUseCaseImpl(
    private val courseRepository: CourseRepository,
    private val materialRepository: MaterialRepository,
    internal val podcastRepository: PodcastRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : DownloadsUseCase {

    /**
     * Suspends until the preference flow emits and takes only its first value. Callers such as
     * storeCourse call it again for each concept and material rather than reusing one result.
     */
    internal suspend fun getUserId() = userPreferenceRepository.getUserId().first()

    /**
     * An already stored course is not rewritten and its materials are not migrated again. This
     * makes repeated calls for the same course id and user harmless duplicates.
     */
    private suspend fun insertCourseIfNotExist(course: Course, isMigrated: Boolean = false) {
        val userId = getUserId()
        if (courseRepository.getStoredCourse(course.id, userId) == null) {
            storeCourse(course, isMigrated)
            // Runs only for a course inserted by this call, after its concepts and materials have
            // been stored.
            materialRepository.migrateDownloadedMaterials(course.id, userId)
        }
    }

    /**
     * Positions come from list order. A course with concepts [A, B] stores A at 0 and B at 1, and
     * material indexes restart at 0 inside each concept.
     */
    private suspend fun storeCourse(course: Course, isMigrated: Boolean) {
        courseRepository.storeCourse(course, getUserId(), isMigrated)
        course.concepts.forEachIndexed { conceptPosition, concept ->
            courseRepository.storeConcept(course.id, concept, conceptPosition, getUserId())
            concept.materials.forEachIndexed { index, material ->
                storeMaterial(material, index, course.id, getUserId(), isMigrated)
            }
        }
    }

    /**
     * Every course the repository returns is added to the result, including one that was already
     * stored and so skipped by insertCourseIfNotExist. For example, courses 3 and 7 with 7 already
     * stored still return [3, 7].
     */
    override suspend fun migrateDownloadCourses(): List<Int> {
        val courses = courseRepository.migrateDownloadCourses()
        val migratedCourses = mutableListOf<Int>()
        courses.forEach { course ->
            insertCourseIfNotExist(course, true)
            migratedCourses.add(course.id)
        }
        return migratedCourses
    }

    override suspend fun getStoredCourses(): Flow<List<Course>> {
        return courseRepository.getStoredCourses(getUserId())
    }

    override suspend fun getStoredCourse(id: Int): Course? {
        return courseRepository.getStoredCourse(id, getUserId())
    }

    override fun getStoredCourseObserver(id: Int, userId: Int): Flow<List<Concept>> {
        return courseRepository.getStoredCourseObserver(id, userId)
    }

    override suspend fun removeStoredCourse(id: Int) {
        courseRepository.removeStoredCourse(id, getUserId())
    }

    override suspend fun deleteMaterial(materialId: Int) {
        courseRepository.deleteMaterial(materialId, getUserId())
    }

    override suspend fun deleteMaterialSubtitle(src: String, userId: Int) {
        courseRepository.deleteMaterialSubtitle(src, userId)
    }

    override suspend fun getMaterialStored(id: Int): Material? {
        return materialRepository.getStoredMaterialById(id, getUserId())
    }

    override suspend fun getMaterialsBy(status: DownloadStatus): List<Material>? {
        return materialRepository.getStoredMaterialsBy(status, getUserId())
    }

    override suspend fun getAllCourseMaterials(courseId: Int): List<Material>? {
        return materialRepository.getAllCourseMaterials(courseId, getUserId())
    }

    /**
     * The lookup uses the user id from preferences.
     */
    override suspend fun getAllSubtitlesUris(courseId: Int, userId: Int): List<MaterialSubtitle> {
        return courseRepository.getAllSubtitlesUris(courseId, getUserId())
    }

    override fun getObservableMaterialChanges(courseId: Int, userId: Int): Flow<List<Material>> {
        return courseRepository.getObservableMaterialChanges(courseId, userId)
    }

    /**
     * The material is marked DOWNLOADING with no path and progress 0. This happens only after the
     * course, with all its concepts and materials, is known to be stored.
     */
    override suspend fun storeCourseMaterial(course: Course, materialId: Int, path: String) {
        insertCourseIfNotExist(course)
        updateMaterial(
            materialId,
            DownloadStatus.DOWNLOADING,
            null,
            getUserId(),
            0,
        )
    }

    override suspend fun storeCourseForMultipleMaterial(course: Course) {
        insertCourseIfNotExist(course)
    }

    /**
     * Unlike insertCourseIfNotExist, this writes the course and every concept without checking for
     * a stored copy. Only the concept whose id matches conceptId gets its materials stored. If no
     * id matches, only the course and concepts are written.
     */
    override suspend fun storeCourseConcept(course: Course, conceptId: Int, path: String) {
        courseRepository.storeCourse(course, getUserId(), false)
        course.concepts.forEachIndexed { conceptPosition, concept ->
            courseRepository.storeConcept(course.id, concept, conceptPosition, getUserId())
            if (concept.id == conceptId) {
                concept.materials.forEachIndexed { materialPosition, material ->
                    storeMaterial(material, materialPosition, course.id, getUserId())
                }
            }
        }
    }

    override suspend fun getStoredConcept(id: Int): Concept? {
        return courseRepository.getStoredConcept(id, getUserId())
    }

    override suspend fun getAllUrisDownloadedContent(): List<String> {
        return courseRepository.getAllUrisDownloadedContent()
    }

    override suspend fun updateMaterial(
        materialId: Int,
        downloadStatus: DownloadStatus,
        downloadPath: String?,
        userId: Int,
        progress: Int,
    ) {
        materialRepository.updateMaterial(
            materialId,
            downloadStatus,
            downloadPath,
            userId,
            progress,
        )
    }

    override suspend fun updateUUIDMaterial(
        materialId: Int,
        userId: Int,
        uuid: String?,
    ) {
        materialRepository.updateUUIDMaterial(materialId, userId, uuid)
    }

    override suspend fun updateMaterialSubtitle(materialSubtitleUrl: String, downloadPath: String) {
        materialRepository.updateMaterialSubtitle(materialSubtitleUrl, downloadPath, getUserId())
    }

    private suspend fun storeMaterial(
        material: Material,
        index: Int,
        courseId: Int,
        userId: Int,
        isMigrated: Boolean = false,
    ) {
        materialRepository.storeMaterial(material, index, courseId, userId, isMigrated)
        // Subtitles are stored only when the flag is set and the list is non-empty. Each subtitle
        // is keyed by the material id, the user and the course id.
        if (material.hasSubtitles && material.subtitles.isNotEmpty()) {
            material.subtitles.forEach {
                materialRepository.storeMaterialSubtitle(
                    material.id,
                    it,
                    userId,
                    courseId,
                )
            }
        }
    }

    /**
     * If no stored course exists for courseId, the block returns and the material is left
     * unchanged.
     */
    override suspend fun saveDownloadedPath(
        courseId: Int,
        materialId: Int,
        downloadedPath: String,
        progress: Int,
    ) {
        withContext(defaultDispatcher) {
            val courseCoroutine = async {
                getStoredCourse(courseId)
            }
            courseCoroutine.await()
                ?: run {
                    Throwable("No course id found")
                    return@withContext
                }

            // Only exactly 100 counts as finished. A call with progress 99 records FAILED but
            // still saves the given path and progress.
            val newStatus = if (progress == 100) DownloadStatus.DOWNLOADED else DownloadStatus.FAILED
            updateMaterial(materialId, newStatus, downloadedPath, getUserId(), progress)
        }
    }

    override suspend fun storePodcast(podcastEpisode: PodcastEpisode) {
        podcastRepository.storePodcastEpisode(podcastEpisode, getUserId())
    }

    override suspend fun storePodcastShow(podcastShow: PodcastShow) {
        podcastRepository.storePodcastShow(podcastShow, getUserId())
    }

    override suspend fun getStoredPodcastEpisodes(podcastId: Int): List<PodcastEpisode> {
        return podcastRepository.getPodcastShowEpisodes(podcastId, getUserId())
    }

    override suspend fun getAllStoredPodcastEpisodes(): List<PodcastEpisode> {
        return podcastRepository.getAllPodcastShowEpisodes(getUserId())
    }

    override suspend fun getAllPodcastShows(): List<PodcastShow> {
        return podcastRepository.getAllPodcastShows(getUserId())
    }

    /**
     * Removes the stored courses for the given user id rather than the preference user id. Podcast
     * data is not touched here.
     */
    override suspend fun deleteAllDownloads(userId: Int) {
        courseRepository.removeStoredAllCourses(userId)
    }

    /**
     * The episode is found by loading every stored episode for the current user and matching on
     * id. If none matches, nothing is updated. There is no progress argument, so a found episode
     * is always marked DOWNLOADED.
     */
    override suspend fun saveDownloadedPath(podcastId: Int, downloadedPath: String) {
        withContext(defaultDispatcher) {
            val podcastCoroutine = async {
                getAllStoredPodcastEpisodes().firstOrNull { it.id == podcastId }
            }
            podcastCoroutine.await()
                ?: run {
                    Throwable("No podcast id found")
                    return@withContext
                }
            podcastRepository.updatePodcastDownload(
                podcastId,
                DownloadStatus.DOWNLOADED,
                downloadedPath,
                getUserId(),
            )
        }
    }
}

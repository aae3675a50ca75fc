/*
 * Moves the user's downloads from the local DAO tables into the storage behind the injected
 * podcast repository and download use case, running as a WorkManager coroutine job. Podcasts are
 * copied first, and a failed save ends the job before anything is deleted. Courses, sections and
 * materials are then read on the IO dispatcher, grouped per course, saved and marked downloaded,
 * and then the DAO tables are cleared. Pending downloads are cleaned last.
 */
package com.renmefen.renmefen.Downloads

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.renmefen.data.local.entities.podcast.DownloadPodcastCache
import com.renmefen.domain.model.donwload.DownloadInServer
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.domain.usecases.donwload.DownloadUseCase
import com.renmefen.renmefen.Data.Source.Local.DownloadDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.qualifier.named

class SyncDownloadedWorker(context: Context, workerParameters: WorkerParameters): CoroutineWorker(context, workerParameters),KoinComponent{

    // Copies the downloads kept in the local DAO to the new storage, then clears the DAO tables.
    override suspend fun doWork(): Result {

        // Koin's inject delegates resolve lazily, so each dependency is looked up on first use
        // during this run, with the named qualifiers picking the bindings.
        val downloadUseCase : DownloadUseCase by inject(qualifier = named("DownloadUseCase"))
        val downloadDao: DownloadDao by inject()
        val podcastRepository : PodcastRepository by inject(qualifier = named("DownloadPodcastRepository"))

        // Podcasts are saved one at a time in DAO order, and those saved before a failure stay in
        // the new storage when the job returns failure.
        downloadDao.getAllDownloadedPodcast().forEach {podcast ->

            val podcastEntity = DownloadPodcastCache(
                podcast.downloadId,
                podcast.title,
                podcast.duration,
                podcast.url,
                podcast.imagePodcast,
                podcast.isDownloaded,
                podcast.storageType
            )

            // A podcast that could not be copied keeps the old tables for the next run.
            if (!podcastRepository.saveDownloadPodcast(podcastEntity)) return Result.failure()

        }

        // By this point every podcast save has succeeded; all DAO reads, use case writes and the
        // deletion run on the IO dispatcher.
        withContext(Dispatchers.IO) {

            val materials = downloadDao.getAllDownloadedMaterial().map {
                DownloadedMaterial(
                    it.materialId,
                    it.name,
                    it.progressive_video,
                    it.sectionForeignKeyId,
                    it.courseForeignKeyId,
                    it.seen,
                    false,
                    false,
                    false,
                    it.materialType,
                    it.storageType,
                    it.downloadIdFromServer
                )
            }
            val sections = downloadDao.getAllDownloadedSections().map {
                DownloadedSection(
                    sectionId = it.sectionId,
                    downloadedCourseId = it.downloadedCourseId,
                    title = it.title
                )
            }
            val courses = downloadDao.getAllDownloadedCourse().map {
                DownloadedCourse(
                    courseId = it.courseId,
                    title = it.title,
                    color = it.color,
                    badge = it.badge
                )
            }

            // Rows are matched to a course by id only. With courses 3 and 7, a material whose
            // courseForeignKeyId is 7 goes only with course 7, and rows with no matching course
            // reach no saveDownloadedCourse call.
            courses.forEach { course ->
                val courseSections = sections.filter { it.downloadedCourseId == course.courseId }
                val courseMaterials = materials.filter { it.courseForeignKeyId == course.courseId }

                downloadUseCase.saveDownloadedCourse(
                    course,
                    courseSections,
                    courseMaterials,
                )
            }

            // Every copied material is marked downloaded, whether or not a course matched it, with
            // its course, section and material ids as the server reference.
            materials.forEach {
                downloadUseCase.updateDownloadMaterialState(
                    true,
                    it.materialId,
                    it.storageType,
                    DownloadInServer(
                        it.courseForeignKeyId,
                        it.sectionForeignKeyId,
                        it.materialId
                    )
                )

            }

            // Clearing runs only after every save and state update above has returned, so an
            // exception thrown earlier leaves the DAO rows in place.
            deleteAllDownloads(downloadDao)
        }

        downloadUseCase.cleanPendingDownloads()

        return Result.success()
    }

    private fun deleteAllDownloads(downloadDao : DownloadDao){
        downloadDao.deleteAllDownloadedConcepts()
        downloadDao.deleteAllDownloadedCourses()
        downloadDao.deleteAllDownloadedMaterials()
        downloadDao.deleteDownloadedPodcast()
    }

    companion object{
        /**
         * Each call enqueues a separate one-time request, which WorkManager holds until the
         * battery is not low.
         */
        fun schedule(context : Context){
            val syncDownloadRequest = OneTimeWorkRequestBuilder<SyncDownloadedWorker>()
                .setConstraints(Constraints.Builder().setRequiresBatteryNotLow(true).build())
                .build()
            WorkManager.getInstance(context).enqueue(syncDownloadRequest)
        }
    }

}

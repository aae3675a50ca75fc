/*
 * Wraps a DownloadDao so that suspend functions save, update, read and delete podcast download
 * records, with each DAO call run on the IO dispatcher. Save, read and delete catch exceptions and
 * log them to Crashlytics, reporting failure as false, as null, or not at all. The state update
 * has no catch, so its exceptions reach the caller.
 */
package com.renmefen.renmefen.Downloads

import com.renmefen.data.local.entities.podcast.DownloadPodcastCache
import com.renmefen.data.local.room.DownloadDao
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PodcastRepository(private val downloadDao: DownloadDao) {
    private val ioDisPatcher = Dispatchers.IO
    lateinit var result: Result<Any>

    /**
     * Failures are logged to Crashlytics and reported by returning false, so a caller can tell that
     * the insert did not happen.
     */
    suspend fun saveDownloadPodcast(itemPodcastCache: DownloadPodcastCache): Boolean {
        try {
            withContext(ioDisPatcher) {
                downloadDao.insertDownloadPodcast(itemPodcastCache)
            }
        } catch (ex: Exception) {
            MainApplication.firebaseCrashlytics?.log(ex.toString())
            return false
        }
        return true
    }

    suspend fun updateDownloadMaterialPodcastState(
        downloadedIdPodcast: Int,
        downloaded: Boolean,
        storageType: Int?
    ) {
        withContext(ioDisPatcher) {
            // A null storageType is stored as 0.
            downloadDao.updateDownloadPodcastState(downloadedIdPodcast, downloaded, storageType ?: 0)
        }
    }

    suspend fun getDownloadPodcast(): List<DownloadPodcastCache>? {
        try {
            return withContext(ioDisPatcher) {
                downloadDao.getDownloadedPodcast()
            }
        } catch (ex: Exception) {
            MainApplication.firebaseCrashlytics?.log(ex.toString())
        }
        // Reached only when the query threw, so null means failure rather than an empty result.
        return null
    }

    /**
     * The position is passed straight to the DAO as the delete key, and a failure is only logged,
     * so the caller gets no signal.
     */
    suspend fun removeDownloadedPodcast(position: Int) {
        try {
            withContext(ioDisPatcher) {
                downloadDao.deleteDownloadedPodcast(position)
            }
        } catch (ex: Exception) {
            MainApplication.firebaseCrashlytics?.log(ex.toString())
        }
    }

}

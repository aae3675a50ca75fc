/*
 * Implements the podcast storage contract on top of PodcastEpisodeEntityDao, converting domain
 * models to entities on the way in and entities back to models on the way out. Each method runs
 * its DAO work inside withContext(Dispatchers.IO), so callers can invoke it from any coroutine
 * dispatcher. Nullable results from the DAO pass through unchanged rather than being replaced with
 * empty values.
 */
package com.renmefen.data.local.podcast

import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.domain.model.podcast.PodcastShow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPodcastEpisodeImpl(
    val podcastEpisodeEntityDao: PodcastEpisodeEntityDao
) : LocalPodcastEpisode {
    override suspend fun storePodcastShow(podcastShow: PodcastShow) {
        withContext(Dispatchers.IO) {
            val podcastShowEntity = podcastShow.toPodcastShowEntity()
            podcastEpisodeEntityDao.storePodcastShow(podcastShowEntity)
        }
    }

    override suspend fun storePodcastEpisode(podcastEpisode: PodcastEpisode) {
        withContext(Dispatchers.IO) {
            val podcastEpisodeEntity = podcastEpisode.toPodcastEpisodeEntity()
            // An episode stored again keeps the download state and path it already has.
            val storedEpisode = podcastEpisodeEntityDao.getPodcastEpisode(podcastEpisode.id)
            // If no episode with this id is stored yet, the new entity is saved as it is.
            // Otherwise the copy also carries over the downloaded flag and downloadAt, along with
            // status and path.
            podcastEpisodeEntityDao.storePodcastEpisode(
                storedEpisode?.let {
                    podcastEpisodeEntity.copy(
                        downloaded = it.downloaded,
                        downloadStatus = it.downloadStatus,
                        downloadPath = it.downloadPath,
                        downloadAt = it.downloadAt
                    )
                } ?: podcastEpisodeEntity
            )
        }
    }

    override suspend fun getPodcastEpisode(id: Int): PodcastEpisode? {
        return withContext(Dispatchers.IO) {
            // A null from the DAO stays null, and the conversion runs only on an entity that was
            // found.
            podcastEpisodeEntityDao.getPodcastEpisode(id)?.toPodcastEpisode()
        }
    }

    override suspend fun getPodcastShowEpisodes(showId: Int): List<PodcastEpisode>? {
        return withContext(Dispatchers.IO) {
            // A null list from the DAO is returned as null, not as an empty list.
            podcastEpisodeEntityDao.getPodcastShowEpisodes(showId)?.toListPodcastEpisode()
        }
    }

    override suspend fun getAllPodcastShowEpisodes(): List<PodcastEpisode>? {
        return withContext(Dispatchers.IO) {
            podcastEpisodeEntityDao.getAllPodcastShowEpisodes()?.toListPodcastEpisode()
        }
    }

    override suspend fun getAllPodcastShows(): List<PodcastShow>? {
        return withContext(Dispatchers.IO) {
            podcastEpisodeEntityDao.getAllPodcastShow()?.toListPodcastShow()
        }
    }

    override suspend fun updatePodcastDownload(
        podcastId: Int,
        downloadedStatus: DownloadStatus,
        path: String?
    ) {
        withContext(Dispatchers.IO) {
            podcastEpisodeEntityDao.updatePodcastDownloadFields(
                id = podcastId,
                downloadStatus = downloadedStatus.ordinal,
                downloadPath = path.orEmpty()
            )
        }
    }

}

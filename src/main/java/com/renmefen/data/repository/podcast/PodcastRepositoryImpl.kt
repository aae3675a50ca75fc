/*
 * Serves podcast shows and episodes, including their download state, from LocalPodcastEpisode.
 * Each method forwards its arguments to the matching local call. Nullable list results become
 * empty lists, so callers always get a list and never null. Each method also takes a userId
 * parameter.
 */
package com.renmefen.data.repository.podcast

import com.renmefen.data.local.podcast.LocalPodcastEpisode
import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.domain.model.podcast.PodcastShow
import com.renmefen.domain.repository.podcast.PodcastRepository

class PodcastRepositoryImpl(
    val localPodcastEpisode: LocalPodcastEpisode
) : PodcastRepository {
    override suspend fun storePodcastShow(
        podcastShow: PodcastShow,
        userId: Int
    ) {
        localPodcastEpisode.storePodcastShow(podcastShow)
    }

    override suspend fun storePodcastEpisode(
        podcastEpisode: PodcastEpisode,
        userId: Int
    ) {
        localPodcastEpisode.storePodcastEpisode(podcastEpisode)
    }

    override suspend fun getPodcastEpisode(
        id: Int,
        userId: Int
    ): PodcastEpisode? {
        // The nullable episode from the local source is returned as it is.
        return localPodcastEpisode.getPodcastEpisode(id)
    }

    override suspend fun getPodcastShowEpisodes(
        showId: Int,
        userId: Int
    ): List<PodcastEpisode> {
        // A null from the local source, for example when a show has no stored episodes, becomes an
        // empty list here.
        return localPodcastEpisode.getPodcastShowEpisodes(showId).orEmpty()
    }

    override suspend fun getAllPodcastShowEpisodes(userId: Int): List<PodcastEpisode> {
        return localPodcastEpisode.getAllPodcastShowEpisodes().orEmpty()
    }

    override suspend fun getAllPodcastShows(userId: Int): List<PodcastShow> {
        return localPodcastEpisode.getAllPodcastShows().orEmpty()
    }

    override suspend fun updatePodcastDownload(
        podcastId: Int,
        downloadedStatus: DownloadStatus,
        path: String,
        userId: Int
    ) {
        // The local source receives the status and the file path, keyed by podcastId.
        localPodcastEpisode.updatePodcastDownload(
            podcastId = podcastId,
            downloadedStatus = downloadedStatus,
            path = path
        )
    }
}

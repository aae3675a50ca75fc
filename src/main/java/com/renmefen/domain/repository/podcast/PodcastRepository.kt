/*
 * Storage contract for podcast shows and episodes; every method is scoped by userId and returns
 * plain values, not RenmefenResult.
 */
package com.renmefen.domain.repository.podcast

import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.domain.model.podcast.PodcastShow

interface PodcastRepository {

    suspend fun getAllPodcastShows(userId: Int): List<PodcastShow>

    suspend fun getAllPodcastShowEpisodes(userId: Int): List<PodcastEpisode>

    /**
     * Narrows episodes to one show, unlike getAllPodcastShowEpisodes, which takes only the user.
     */
    suspend fun getPodcastShowEpisodes(showId: Int, userId: Int): List<PodcastEpisode>

    suspend fun getPodcastEpisode(id: Int, userId: Int): PodcastEpisode?

    suspend fun storePodcastShow(podcastShow: PodcastShow, userId: Int)

    suspend fun storePodcastEpisode(podcastEpisode: PodcastEpisode, userId: Int)

    /**
     * Records a download status and path for podcastId under the given user.
     */
    suspend fun updatePodcastDownload(
        podcastId: Int,
        downloadedStatus: DownloadStatus,
        path: String,
        userId: Int
    )
}

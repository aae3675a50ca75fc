/*
 * Declares the suspending contract for storing podcast shows and episodes on the device. It covers
 * saving shows and episodes, reading episodes by id, by show or all at once, listing shows, and
 * recording an episode's download status and path.
 */
package com.renmefen.data.local.podcast

import com.renmefen.domain.model.downloads.DownloadStatus
import com.renmefen.domain.model.podcast.PodcastEpisode
import com.renmefen.domain.model.podcast.PodcastShow

interface LocalPodcastEpisode {
    suspend fun storePodcastShow(podcastShow: PodcastShow)
    suspend fun storePodcastEpisode(podcastEpisode: PodcastEpisode)
    suspend fun getPodcastEpisode(id: Int): PodcastEpisode?
    suspend fun getPodcastShowEpisodes(showId: Int): List<PodcastEpisode>?
    suspend fun getAllPodcastShowEpisodes(): List<PodcastEpisode>?
    suspend fun getAllPodcastShows(): List<PodcastShow>?
    suspend fun updatePodcastDownload(
        podcastId: Int,
        downloadedStatus: DownloadStatus,
        path: String?
    )
}

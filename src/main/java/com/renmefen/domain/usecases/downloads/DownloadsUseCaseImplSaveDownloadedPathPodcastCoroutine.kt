package com.renmefen.domain.usecases.downloads

import com.renmefen.domain.model.podcast.PodcastEpisode

// Loads the current user's podcast episode while saving its downloaded path
private suspend fun DownloadsUseCaseImpl.podcastCoroutine(podcastId: Int): PodcastEpisode? =
    podcastRepository.getPodcastEpisode(podcastId, getUserId())

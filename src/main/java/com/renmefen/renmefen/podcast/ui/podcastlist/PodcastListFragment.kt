package com.renmefen.renmefen.podcast.ui.podcastlist

import androidx.fragment.app.Fragment
import com.renmefen.renmefen.Data.Source.Entity.DownloadPodcast
import com.renmefen.renmefen.podcast.models.ItemPodcast

/**
 * Podcast episodes screen. Its companion keeps the podcasts downloaded on the device, which the
 * player service checks before streaming an episode.
 */
class PodcastListFragment : Fragment() {

    companion object {
        var listDownloadedPodcats: List<DownloadPodcast?>? = emptyList()
        var podcastSelectedFromExplorer: ItemPodcast? = null
    }
}

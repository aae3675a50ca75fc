/*
 * Shows episodes in a RecyclerView, giving each new holder an inflated row binding and the
 * download callback. Binding the last row asks for the next page, passing that row's episodeId.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renmefen.renmefen.databinding.ItemPodcastBinding
import com.renmefen.spreaker_client.Episode

class EpisodesAdapter(
    private var onItemClickDownloadPodcast: (Episode) -> Unit,
    private var getMoreData: (Int) -> Unit
) :
    ListAdapter<Episode, EpisodesViewHolder>(EpisodeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodesViewHolder {
        val biding =
            ItemPodcastBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return EpisodesViewHolder(biding, onItemClickDownloadPodcast)
    }

    /**
     * This runs on every bind of the final position, not once per page. With five episodes, each
     * bind of position 4 calls getMoreData.
     */
    override fun onBindViewHolder(holder: EpisodesViewHolder, position: Int) {
        val currItem = getItem(position)
        holder.bind(getItem(position))

        // Reaching the last item asks for the next page
        if (currentList.size - 1 == position) getMoreData(currItem.episodeId)
    }
}

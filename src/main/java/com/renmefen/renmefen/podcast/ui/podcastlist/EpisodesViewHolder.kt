/*
 * Fills one episode row with its title and its duration converted from milliseconds to minutes and
 * seconds. It loads the thumbnail through Coil with rounded corners, and a tap on the row hands
 * the episode to the callback.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.RoundedCornersTransformation

import com.renmefen.renmefen.databinding.ItemPodcastBinding
import com.renmefen.shared.extensions.millisecondsToMinutesAndSeconds
import com.renmefen.spreaker_client.Episode

class EpisodesViewHolder(
    private val biding: ItemPodcastBinding,
    var onItemClickDownloadPodcast: (Episode) -> Unit
) :
    RecyclerView.ViewHolder(biding.root) {

    fun bind(episode: Episode) {
        with(biding) {
            txvTitleItemPodcast.text = episode.title
            txvDurationItemPodcast.text = episode.duration.millisecondsToMinutesAndSeconds()

            imgItemPodcast.load(episode.thumbnail) {
                transformations(RoundedCornersTransformation(10f))
            }
            // The listener is replaced on each bind, so a recycled row reports the episode it
            // currently shows.
            layoutParentPodcast.setOnClickListener { onItemClickDownloadPodcast(episode) }
        }
    }
}

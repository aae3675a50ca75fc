/*
 * Shows one episode: its title, its image loaded by Coil with rounded corners, and a tap listener
 * that reports this episode.
 */
package com.renmefen.community.adapters

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.renmefen.community.databinding.ItemHomePodcastEpisodeBinding
import com.renmefen.spreaker_client.Episode

class PodcastEpisodeViewHolder(
    private val biding: ItemHomePodcastEpisodeBinding

) : RecyclerView.ViewHolder(biding.root) {
    fun bind(
        episode: Episode,
        onClickEpisode: (episode: Episode) -> Unit
    ) {
        biding.itemEpisodeTitle.text = episode.title
        biding.itemEpisodeImage.load(episode.imageUrl) {
            // The corner radius of 10 is applied to the loaded image.
            transformations(RoundedCornersTransformation(10F))
        }
        // The listener is replaced on every bind, so a recycled row never reports an earlier
        // episode.
        biding.root.setOnClickListener {
            onClickEpisode(episode)
        }
    }
}

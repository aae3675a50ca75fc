/*
 * Turns a list of Episode into rows. ListAdapter compares each submitted list using
 * EpisodeDiffCallback. New rows inflate ItemHomePodcastEpisodeBinding, and each bind passes the
 * item at that position, together with the shared click callback, to PodcastEpisodeViewHolder.
 */
package com.renmefen.community.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.community.databinding.ItemHomePodcastEpisodeBinding
import com.renmefen.spreaker_client.Episode

class PodcastEpisodeAdapter(
    val onClickEpisode: (episode: Episode) -> Unit
) : ListAdapter<Episode, PodcastEpisodeViewHolder>(EpisodeDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PodcastEpisodeViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val biding = ItemHomePodcastEpisodeBinding.inflate(layoutInflater, parent, false)
        return PodcastEpisodeViewHolder(biding)
    }


    override fun onBindViewHolder(
        holder: PodcastEpisodeViewHolder,
        position: Int
    ) {
        // getItem reads from the list last handed to submitList, so this position refers to that
        // list.
        holder.bind(getItem(position), onClickEpisode)
    }
}

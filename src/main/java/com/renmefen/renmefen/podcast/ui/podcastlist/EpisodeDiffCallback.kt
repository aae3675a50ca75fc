/*
 * Lets ListAdapter diff episode lists. Items match by episodeId, and a matched row is redrawn only
 * when Episode's equals reports a change.
 */
package com.renmefen.renmefen.podcast.ui.podcastlist

import androidx.recyclerview.widget.DiffUtil

import com.renmefen.spreaker_client.Episode

internal class EpisodeDiffCallback : DiffUtil.ItemCallback<Episode>() {
    override fun areItemsTheSame(oldItem: Episode, newItem: Episode): Boolean =
        oldItem.episodeId == newItem.episodeId

    override fun areContentsTheSame(oldItem: Episode, newItem: Episode): Boolean =
        oldItem == newItem
}

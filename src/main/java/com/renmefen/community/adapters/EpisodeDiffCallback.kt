/*
 * Tells DiffUtil how to compare Episode lists: items match by episodeId, and their contents match
 * by Episode equality.
 */
package com.renmefen.community.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.spreaker_client.Episode

class EpisodeDiffCallback : DiffUtil.ItemCallback<Episode>() {
    override fun areItemsTheSame(
        oldItem: Episode,
        newItem: Episode
    ): Boolean {
        // Two episodes with the same episodeId count as one row even when their other fields
        // differ.
        return oldItem.episodeId == newItem.episodeId
    }

    override fun areContentsTheSame(
        oldItem: Episode,
        newItem: Episode
    ): Boolean {
        return oldItem == newItem
    }
}

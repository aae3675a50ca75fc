/*
 * Tells DiffUtil how to compare live events. An item keeps its identity by id and is redrawn when
 * any field differs under data equality.
 */
package com.renmefen.community.adapters

import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.liveevents.LiveEvent

class EventsDiffCallback : DiffUtil.ItemCallback<LiveEvent>() {
    override fun areItemsTheSame(oldItem: LiveEvent, newItem: LiveEvent): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LiveEvent, newItem: LiveEvent): Boolean =
        oldItem == newItem
}

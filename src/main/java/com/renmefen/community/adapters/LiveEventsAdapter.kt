/*
 * Turns a list of LiveEvent into rows. ListAdapter compares each submitted list using
 * EventsDiffCallback. Each new row inflates ItemLiveEventBinding, and each bind passes the event
 * at that position, together with the shared click callback, to LiveEventsViewHolder.
 */
package com.renmefen.community.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.community.databinding.ItemLiveEventBinding
import com.renmefen.domain.model.liveevents.LiveEvent

class LiveEventsAdapter(
    val onClickEvent: (LiveEvent) -> Unit
) : ListAdapter<LiveEvent, LiveEventsViewHolder>(EventsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveEventsViewHolder {

        // Passing attachToParent false lets RecyclerView attach the row itself, while the parent
        // still supplies the layout params.
        val viewBinding = ItemLiveEventBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return LiveEventsViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: LiveEventsViewHolder, position: Int) {

        holder.bind(getItem(position), onClickEvent)
    }
}

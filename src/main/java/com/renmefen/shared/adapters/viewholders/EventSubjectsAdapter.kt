/*
 * Shows EventSubject items in a RecyclerView; ListAdapter uses EventSubjectDiffCallback to update
 * rows, each inflated as ItemSubjectBinding and bound with the one callback given at construction.
 */
package com.renmefen.shared.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renmefen.domain.model.liveevents.EventSubject
import com.renmefen.shared.databinding.ItemSubjectBinding

class EventSubjectsAdapter(
    val onClickEventSubject: (EventSubject) -> Unit,
) : ListAdapter<EventSubject, EventSubjectViewHolder>(EventSubjectDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventSubjectViewHolder {
        return EventSubjectViewHolder(
            ItemSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
    
    override fun onBindViewHolder(holder: EventSubjectViewHolder, position: Int) {
        // Every row shares the same callback, so the clicked subject itself tells the rows apart.
        holder.bind(getItem(position), onClickEventSubject)
    }
}

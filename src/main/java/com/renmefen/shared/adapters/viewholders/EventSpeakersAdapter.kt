/*
 * Shows a list of Speaker items in a RecyclerView, with SpeakerDiffCallback letting ListAdapter
 * work out which rows changed; each row is an ItemSpeakerViewBinding wrapped in SpeakerViewHolder,
 * which gets the shared click callback on bind.
 */
package com.renmefen.shared.adapters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.renmefen.domain.model.conf.Speaker
import com.renmefen.shared.databinding.ItemSpeakerViewBinding

class EventSpeakersAdapter(
    val onClickSpeaker: (Speaker) -> Unit,
) : ListAdapter<Speaker, SpeakerViewHolder>(SpeakerDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpeakerViewHolder {
        // Passing false lets RecyclerView attach the row itself.
        return SpeakerViewHolder(
            ItemSpeakerViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    
    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        holder.bind(getItem(position), onClickSpeaker)
    }
}

/*
 * Supplies a RecyclerView with one avatar row per SpeakersPanel entry, creating a
 * SpeakerPanelViewHolder for each slot and handing it the item at its position.
 */
package com.renmefen.conf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.conf.SpeakersPanel

class SpeakerPanelAdapter : RecyclerView.Adapter<SpeakerPanelViewHolder>(){

    /**
     * Reassigning this list does not notify the adapter, so a new list shows up only after the
     * adapter is refreshed by some other means.
     */
    var speakersPanel = listOf<SpeakersPanel>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpeakerPanelViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return SpeakerPanelViewHolder(inflater = inflater, parent = parent)
    }

    override fun onBindViewHolder(holder: SpeakerPanelViewHolder, position: Int) {
        holder.bind(speakersPanel[position])
    }

    override fun getItemCount(): Int {
        return speakersPanel.size
    }
}

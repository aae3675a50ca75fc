/*
 * Binds a Speaker to a row with a circle-cropped avatar, name and occupation. The click callback
 * receives the speaker.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.domain.model.conf.Speaker
import com.renmefen.shared.databinding.ItemSpeakerViewBinding

class SpeakerViewHolder(private val binding: ItemSpeakerViewBinding
) : RecyclerView.ViewHolder(binding.root) {
    
    fun bind(
        speaker: Speaker,
        onClickSpeaker: (Speaker) -> Unit,
    ) {
        binding.apply {
            speakerBanner.load(speaker.avatar) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            speakerName.text = speaker.name
            speakerRole.text = speaker.occupation
            // Only the share image reports clicks; tapping elsewhere on the row does nothing here.
            imageShareSpeaker.setOnClickListener { onClickSpeaker(speaker) }
        }
    }
}

/*
 * Binds one speaker row: it loads the entry's avatar into the avatar view as a crossfaded,
 * circle-cropped image through Coil's image loader, and then clears the background of the row
 * container.
 */
package com.renmefen.conf

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.renmefen.conf.databinding.ItemSpeakerPanelBinding
import com.renmefen.domain.model.conf.SpeakersPanel

class SpeakerPanelViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemSpeakerPanelBinding = ItemSpeakerPanelBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(speakersPanel: SpeakersPanel){
        val avatarSpeaker = speakersPanel.avatar
        with (binding.speakerAvatarPanel) {
            val circularLoadingRequest = ImageRequest.Builder(context)
                .data(avatarSpeaker)
                .crossfade(true)
                .transformations(CircleCropTransformation())
                .target(this)
                .build()

            // The request is queued and enqueue returns at once, so the image appears later,
            // directly on the avatar view set as its target.
            context.imageLoader.enqueue(circularLoadingRequest)
        }

        // This runs on every bind, so no row ever shows the background that its layout gives the
        // container.
        binding.containerSpeakerPanel.background = null
    }
}

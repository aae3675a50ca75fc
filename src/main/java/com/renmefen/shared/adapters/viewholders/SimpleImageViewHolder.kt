/*
 * Binds a SimpleImageData item to a row with a circle-cropped logo, a title and a description. The
 * onlyTitle flag is fixed when the holder is built, so every item bound to it has its description
 * shown or hidden in the same way.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.shared.adapters.model.SimpleImageData
import com.renmefen.shared.databinding.ItemSimpleImageBinding
import com.renmefen.shared.extensions.toggleVisibility

class SimpleImageViewHolder(
    private val binding: ItemSimpleImageBinding,
    private val onlyTitle: Boolean,
): RecyclerView.ViewHolder(binding.root) {
    fun bind(
        member: SimpleImageData,
    ) {
        binding.apply {
            imvItemImage.load(member.logoUrl) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            // The description text is still set below even when the view is hidden.
            txvItemMessage.toggleVisibility(!onlyTitle)
            txvItemMessage.text = member.description
            txvItemTitle.text = member.name
        }
    }
}

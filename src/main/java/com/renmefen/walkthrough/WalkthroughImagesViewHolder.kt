/*
 * Holds one walkthrough page: it inflates its own item layout when constructed and fills the
 * image, title and description from a WalkThroughItem on bind.
 */
package com.renmefen.walkthrough

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.walkthrough.databinding.ItemWalkthroughImageBinding

class WalkthroughImagesViewHolder(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup,
    private val binding: ItemWalkthroughImageBinding =
        ItemWalkthroughImageBinding.inflate(layoutInflater, viewGroup, false)
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * All three views are overwritten on each call, so a recycled holder keeps nothing from its
     * previous item.
     */
    fun bind(item: WalkThroughItem) {
        binding.walkthroughImage.setImageResource(item.image)
        binding.walkthroughTitle.text = item.title
        binding.walkthroughDescription.text = item.description
    }
}

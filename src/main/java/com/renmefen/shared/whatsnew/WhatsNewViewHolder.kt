/*
 * Shows one FeatureList in a row inflated from the item layout.
 */
package com.renmefen.shared.whatsnew

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.shared.databinding.ItemNewFeatureBinding

class WhatsNewViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemNewFeatureBinding = ItemNewFeatureBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(featureItem: FeatureList) {
        binding.featureTitle.text = featureItem.title
        binding.featureDescription.text = featureItem.description
        // icon must be a drawable resource id, as the entries built in WhatsNewModal are.
        binding.featureIcon.setImageResource(featureItem.icon)
    }
}

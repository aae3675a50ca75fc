/*
 * Shows one Option as a row with its name, a selected marker and a background shade, and forwards
 * taps on the whole row to a callback.
 */
package com.renmefen.custom_ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.custom_ui.R
import com.renmefen.custom_ui.databinding.OptionItemBinding
import com.renmefen.shared.extensions.toggleVisibility

class OptionViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: OptionItemBinding = OptionItemBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(option: Option, onItemClick: (Option) -> Unit) {
        with(binding) {
            binding.optionName.text = option.name

            // Selected rows show itemSelected over night_25 and others hide it over night_15; the
            // branch yields a color resource id, which is resolved below.
            val backgroundColor = if (option.isSelected) {
                itemSelected.toggleVisibility(true)
                R.color.night_25
            } else {
                itemSelected.toggleVisibility(false)
                R.color.night_15
            }
            optionRoot.setBackgroundColor(
                ContextCompat.getColor(
                    binding.root.context,
                    backgroundColor
                )
            )

            // Re-set on each bind so a recycled row reports the option it now shows.
            binding.root.setOnClickListener { onItemClick(option) }
        }
    }
}

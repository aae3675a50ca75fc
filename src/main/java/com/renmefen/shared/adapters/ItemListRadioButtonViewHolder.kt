/*
 * Binds one ItemRadioButton row: its label from a string resource, its checked state, a tint
 * chosen from that state, and a listener that reports the item when the user checks it.
 */
package com.renmefen.shared.adapters

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.user.ItemRadioButton
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemRadioButtonBinding

class ItemListRadioButtonViewHolder(
    val inflater: LayoutInflater,
    val parent: ViewGroup,
    val binding: ItemRadioButtonBinding = ItemRadioButtonBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hoursStudy: ItemRadioButton, onItemClickRadio: (ItemRadioButton) -> Unit) {
        binding.textHour.text = binding.root.resources.getString(hoursStudy.text)
        val colorRadio = if (hoursStudy.checked) R.color.sky_60 else R.color.night_25
        // The old listener is detached first so that setting isChecked on a recycled row does not
        // report any item.
        binding.checkHour.setOnCheckedChangeListener(null)
        binding.checkHour.isChecked = hoursStudy.checked
        setColorRadioButton(colorRadio)
        // Only a change to checked calls onItemClickRadio; unchecking does nothing, and the tint
        // stays until the row is bound again.
        binding.checkHour.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                onItemClickRadio(hoursStudy)
            }
        }
    }

    private fun setColorRadioButton(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Enabled and disabled states get the same colour, so the tint does not change with
            // enablement.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(-android.R.attr.state_enabled),
                    intArrayOf(android.R.attr.state_enabled)
                ),
                intArrayOf(
                    itemView.resources.getColor(color),
                    itemView.resources.getColor(color)
                )
            )
            binding.checkHour.buttonTintList = colorStateList
        }
    }
}

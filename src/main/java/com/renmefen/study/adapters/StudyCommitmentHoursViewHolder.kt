/*
 * Shows one study-hours choice as a row with a text label and a check button. The button is tinted
 * by whether the choice is checked, and the item is reported back when the user checks it. bind
 * sets the label, the checked state and the tint, in that order, and attaches the click listener
 * last.
 */
package com.renmefen.study.adapters

import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.user.UserHoursStudy
import com.renmefen.shared.R
import com.renmefen.study.databinding.ItemStudyHoursBinding

/**
 * When no binding is passed, one is inflated into parent without being attached, since
 * RecyclerView adds the item view itself.
 */
class StudyCommitmentHoursViewHolder(
    val inflater: LayoutInflater,
    val parent: ViewGroup,
    val binding: ItemStudyHoursBinding = ItemStudyHoursBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hoursStudy: UserHoursStudy, onItemClickHour: (UserHoursStudy) -> Unit) {
        binding.textHour.text = binding.root.resources.getString(hoursStudy.text)
        // A checked choice uses sky_60 and an unchecked one night_25, so the tint follows the
        // state set just below.
        val colorRadioButton = if (hoursStudy.checked) R.color.sky_60 else R.color.night_25
        binding.checkHour.setOnCheckedChangeListener(null)
        binding.checkHour.isChecked = hoursStudy.checked
        setColorRadioButton(colorRadioButton)

        // Runs only when the button becomes checked, so unchecking never calls back. Bind clears
        // the old listener before setting isChecked, so a recycled holder does not report the
        // previous item's click.
        binding.checkHour.setOnCheckedChangeListener { view, isChecked ->
            if (isChecked) onItemClickHour(hoursStudy)
        }
    }

    private fun setColorRadioButton(color: Int) {
        // Below Lollipop the tint is skipped and the button keeps its default colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //Change color radio buttons.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf(android.R.attr.state_enabled)
            )

            // Both entries hold the same colour, so the tint looks the same whether the button is
            // enabled or disabled.
            val colors = intArrayOf(
                itemView.resources.getColor(color),
                itemView.resources.getColor(color)
            )

            val myList = ColorStateList(states, colors)
            binding.checkHour.buttonTintList = myList
        }
    }
}

/*
 * Binds one Category to a row: it loads the logo with Coil, sets the name and the switch, and
 * tints a colour view from the category's dark colour. The switch listener is removed before the
 * checked state is set and added back afterwards. Rebinding a recycled row therefore reports only
 * user toggles, each with the id of the category currently bound. Tinting picks the colour-filter
 * API that suits the platform level.
 */
package com.renmefen.onboarding.interests

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.renmefen.domain.model.categories.Category
import com.renmefen.onboarding.databinding.ItemCategoryInterestBinding

class OnboardingCategoryViewHolder(
    private val layoutInflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemCategoryInterestBinding = ItemCategoryInterestBinding.inflate(
        layoutInflater,
        parent,
        false
    ),
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        category: Category,
        onItemChangeSwitch: (Int, Boolean) -> Unit,
    ) {
        with(binding) {
            // Crossfade fades the image in when the request completes instead of swapping it
            // abruptly.
            logo.load(category.logo) {
                crossfade(true)
            }
            categoryName.text = category.name
            // Clear the recycled holder's old listener first, so setting the state does not fire
            // it with the previous category's id.
            check.setOnCheckedChangeListener(null)
            check.isChecked = category.checked
            setColorCategory(category)
            // The lambda captures this bind's category, so the id sent is the one now shown.
            check.setOnCheckedChangeListener { _, isChecked ->
                onItemChangeSwitch(category.id, isChecked)
            }
        }
    }

    private fun setColorCategory(category: Category) {
        with(binding) {
            // Color.parseColor throws IllegalArgumentException when colorDark is not a colour
            // string such as "#RRGGBB", so a malformed value makes the bind fail.
            val parseColor = Color.parseColor(category.colorDark)
            // SRC_ATOP paints the colour only where the background already has pixels, so the
            // background keeps its shape.
            color.background.colorFilter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    BlendModeColorFilter(parseColor, BlendMode.SRC_ATOP)
                } else {
                    PorterDuffColorFilter(parseColor, PorterDuff.Mode.SRC_ATOP)
                }
        }
    }
}

/*
 * Binds one category row: its name and a dot tinted with the category's dark color. Given a
 * selected id, the row gets a highlight background, and a row click reports the id with false.
 * Without one, a visible checkbox mirrors category.checked and reports the id with each new
 * checked state.
 */
package com.renmefen.shared.adapters

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.categories.Category
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemCategoryModalBinding
import com.renmefen.shared.extensions.toggleVisibility

class CategoriesViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemCategoryModalBinding = ItemCategoryModalBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, categoryIdSelected: Int?, onItemClickCategory: (Int, Boolean) -> Unit) {
        binding.run {
            name.text = category.name

            setColorDot(category)

            categoryIdSelected?.let {
                setColorBackground(category.id, it)
                root.setOnClickListener {
                    onItemClickCategory(category.id, false)
                }
            } ?: run {
                // The old listener is removed before isChecked is set, so a recycled row doesn't
                // report a change for the category it showed before.
                check.setOnCheckedChangeListener(null)
                handleCheckCategory(category)
                check.setOnCheckedChangeListener { _, isChecked ->
                    onItemClickCategory(category.id, isChecked)
                }
            }
        }
    }

    private fun setColorDot(category: Category) {
        // Color.parseColor throws IllegalArgumentException if colorDark isn't a color string it
        // accepts.
        val color = Color.parseColor(category.colorDark)
        // BlendModeColorFilter needs API 29 (Q), so older devices get the PorterDuff filter with
        // the same SRC_ATOP mode.
        binding.dotColor.background.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
    }

    /**
     * For example, with id 3 selected, row 3 gets night_25 and every other row gets night_15.
     */
    private fun setColorBackground(categoryId: Int, categoryIdSelected: Int) {
        binding.root.setBackgroundResource(
            when(categoryId) {
                categoryIdSelected -> R.color.night_25
                else -> R.color.night_15
            }
        )
    }

    private fun handleCheckCategory(category: Category) {
        binding.run {
            check.toggleVisibility(true)
            check.isChecked = category.checked
        }
    }
}

/*
 * Binds one category row: it shows the name, reports clicks by category id, tints a dot with the
 * category color and chooses a background by whether the row is the selected one.
 */
package com.renmefen.learning_paths.addcourses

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
import com.renmefen.learning_paths.R
import com.renmefen.learning_paths.databinding.ItemCategoryModalBinding

class CategoriesViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemCategoryModalBinding = ItemCategoryModalBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(category: Category, categoryIdSelected: Int, onItemClickCategory: (categoryId: Int) -> Unit) =
        with(binding) {
            name.text = category.name

            // Set again on every bind so a recycled row reports its current category, not the one
            // it showed before.
            root.setOnClickListener {
                onItemClickCategory(category.id)
            }

            setColorDot(category)
            setColorBackground(category.id, categoryIdSelected)
        }


    private fun setColorDot(category: Category) {
        // BlendModeColorFilter needs API 29 (Q), so older devices use the PorterDuff filter with
        // the same SRC_ATOP mode.
        val colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Color.parseColor accepts strings such as "#FF8800" and throws
            // IllegalArgumentException on an unparseable category color.
            BlendModeColorFilter(Color.parseColor(category.color), BlendMode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(Color.parseColor(category.color), PorterDuff.Mode.SRC_ATOP)
        }
        binding.dotColor.background.setColorFilter(colorFilter)
    }

    private fun setColorBackground(categoryId: Int, categoryIdSelected: Int) {
        // Both branches set a background, so a recycled row never keeps an old highlight; for
        // example, row id 5 with selected id 5 gets night_25, any other id gets night_15.
        val colorBackground = if (categoryId == categoryIdSelected) R.color.night_25 else R.color.night_15
        binding.root.setBackgroundResource(colorBackground)
    }
}

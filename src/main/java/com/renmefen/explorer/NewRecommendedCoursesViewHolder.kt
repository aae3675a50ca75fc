/*
 * Binds the special recommended-courses cell of the category grid. It reuses the ordinary category
 * item layout but hides the image and name, shows a fixed label, tints the card background with a
 * colour resource and sets the cell height from a dimension. Clicks go to the callback passed to
 * bind. The binding is inflated from the given inflater and parent unless one is supplied, and
 * parent also provides the resources that bind reads.
 */
package com.renmefen.explorer

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.categories.Category
import com.renmefen.explorer.databinding.ItemExplorerCategoryBinding

class NewRecommendedCoursesViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemExplorerCategoryBinding = ItemExplorerCategoryBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(category: Category, onItemClickNewRecommendedCourses: () -> Unit) {
        binding.imgCategory.load(category.logo) {
            crossfade(true)
        }
        binding.imgCategory.visibility = View.GONE
        binding.categoryName.visibility = View.GONE
        binding.categoryNewRecommendedCourses.visibility = View.VISIBLE
        binding.categoryNewRecommendedCourses.text =
            parent.resources.getString(R.string.userRecommendedCourses_new_and_recommended_courses)
        // The colour resource is turned into a hex string and parsed back. For example, an opaque
        // 0xFF336699 becomes "#ff336699", which Color.parseColor reads as the same ARGB value.
        setColorCard("#".plus(
            Integer.toHexString(
                parent.resources.getColor(
                    R.color.warning_68, null
                )
            )
        ))
        binding.root.apply {
            // The cast requires the RecyclerView to use a GridLayoutManager; with any other layout
            // manager it throws ClassCastException.
            layoutParams = (this.layoutParams as GridLayoutManager.LayoutParams).apply {
                // The label is needed because, inside apply on a View, a bare parent would resolve
                // to that view's own parent property rather than the constructor's ViewGroup.
                height = this@NewRecommendedCoursesViewHolder.parent.resources.getDimensionPixelSize(R.dimen.layout_width_80dp)
            }
        }
        binding.categoryNewRecommendedCourses.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
            }
        }
        binding.root.setOnClickListener {
            onItemClickNewRecommendedCourses()
        }
    }

    /**
     * Uses BlendModeColorFilter on API 29 and later, and PorterDuffColorFilter before that. In
     * both cases SRC_ATOP paints the colour only over the background's existing pixels, so the
     * card keeps its shape.
     */
    private fun setColorCard(color: String) {
        val newColor = Color.parseColor(color)
        binding.root.background.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeColorFilter(newColor, BlendMode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(newColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

}

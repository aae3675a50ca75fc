/*
 * Binds one Category to an explorer card. It loads the category's logo with Coil, shows its name,
 * tints the card background with the category's dark colour and forwards taps to the given
 * callback. Each reuse of a holder needs a new bind call, because the click listener is set again
 * there with the new category.
 */
package com.renmefen.explorer

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.domain.model.categories.Category
import com.renmefen.explorer.databinding.ItemExplorerCategoryBinding

class ExplorerCategoryViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemExplorerCategoryBinding = ItemExplorerCategoryBinding.inflate(
        inflater,
        parent,
        false,
    ),
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(category: Category, onItemClickCategory: (category: Category) -> Unit) {
        with(binding) {
            // This is the app-wide Coil loader. The request targets imgCategory, so the logo is
            // drawn into that view with a crossfade once it loads.
            val imageLoader = Coil.imageLoader(imgCategory.context)
            val request = ImageRequest.Builder(imgCategory.context)
                .data(category.logo)
                .target(imgCategory)
                .crossfade(true)
                .build()
            imageLoader.enqueue(request)
            categoryName.text = category.name
            setColorCard(category.colorDark)

            // This replaces the listener from any earlier bind, so a recycled card reports the
            // category it now shows.
            root.setOnClickListener { onItemClickCategory.invoke(category) }
        }
    }

    private fun setColorCard(color: String) {
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for other strings.
        val colorCategory = Color.parseColor(color)

        with(binding.root) {
            // BlendModeColorFilter needs API 29 (Q), so older devices get the PorterDuff filter.
            // SRC_ATOP keeps the background's shape and alpha and paints the colour over it.
            background.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilter(colorCategory, BlendMode.SRC_ATOP)
            } else {
                PorterDuffColorFilter(colorCategory, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}

/*
 * Lists Category rows in one of two modes chosen by categoryIdSelected: a single-selection list
 * that highlights one id, or a checkbox list. In either mode, clicks go out through
 * onItemClickCategory as an id and a flag.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.categories.Category

class CategoriesAdapter(
    private val onItemClickCategory: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<CategoriesViewHolder>() {

    var categoriesList = listOf<Category>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var categoryIdSelected: Int? = null

    /**
     * This doesn't call notifyDataSetChanged, so the highlight shows only on rows bound
     * afterwards, such as after categoriesList is next assigned.
     */
    fun setCategoryIdSelected(categoryId: Int) {
        categoryIdSelected = categoryId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        return CategoriesViewHolder(
            inflater = LayoutInflater.from(parent.context),
            parent = parent
        )
    }

    override fun getItemCount() = categoriesList.size

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        val item = categoriesList[position]
        holder.run {
            bind(item, categoryIdSelected, onItemClickCategory)
        }
    }
}

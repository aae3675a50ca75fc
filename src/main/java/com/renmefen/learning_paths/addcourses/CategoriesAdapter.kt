/*
 * Adapts a category list into rows, giving each row the selected category id so it can highlight
 * itself, and passes row clicks to the caller as a category id.
 */
package com.renmefen.learning_paths.addcourses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.categories.Category

/**
 * Selection in effect until setListCategories is first called.
 */
private const val DEFAULT_CATEGORY_ID = 5

class CategoriesAdapter(
    private val onItemClickCategory: (categoryId: Int) -> Unit
) : RecyclerView.Adapter<CategoriesViewHolder>() {

    /**
     * Only settable through setListCategories, so the list and the selected id always change
     * together.
     */
    var listCategories: List<Category> = emptyList()
        private set
    private var categoryIdSelected = DEFAULT_CATEGORY_ID

    /**
     * Neither assignment notifies the adapter, so the caller has to trigger a refresh for new rows
     * or a new highlight to appear.
     */
    fun setListCategories(value: List<Category>, categoryId: Int) {
        this.categoryIdSelected = categoryId
        this.listCategories = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CategoriesViewHolder(inflater, parent)
    }

    override fun getItemCount() = listCategories.size

    override fun onBindViewHolder(holder: CategoriesViewHolder, position: Int) {
        holder.bind(listCategories[position], categoryIdSelected, onItemClickCategory)
    }
}

/*
 * Shows categories with their colour stripe and keeps the single selected id itself.
 * setCategorySelected redraws every row, so a tap moves the check mark before the callback reports
 * the choice. setListCategories only stores the list, so rows keep their old data until the caller
 * notifies the adapter.
 */
package com.renmefen.renmefen.notes.ui.note

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.explorer.models.Category

/**
 * Lists the categories of the category picker; the selected one shows the check icon. A tap
 * selects the category and reports its id and name.
 */
class NotesCategoriesAdapter : RecyclerView.Adapter<NotesCategoriesAdapter.ViewHolder>() {

    private var listCategories: List<Category> = listOf()
    /**
     * Null means no category is selected, and then no row shows the check.
     */
    private var categorySelected: Int? = null
    private var onItemClickCategory: ((Int, String) -> Unit)? = null

    fun setListCategories(categories: List<Category>) {
        listCategories = categories
    }

    /**
     * Also used to preset the selection from outside; it redraws every row, for example moving the
     * check from id 2 to id 5.
     */
    fun setCategorySelected(categoryId: Int?) {
        categorySelected = categoryId
        notifyDataSetChanged()
    }

    fun setOnItemClickCategory(onItemClick: (Int, String) -> Unit) {
        onItemClickCategory = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = listCategories.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = listCategories[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.txv_item_category).text = category.name
            findViewById<View>(R.id.view_item_category)
                .setBackgroundColor(resources.getColor(ColorsCategories.setColor(category.id)))
            findViewById<ImageView>(R.id.img_check_item_category).visibility =
                if (category.id == categorySelected) View.VISIBLE else View.GONE
            setOnClickListener {
                // The selection is updated first, so the list is already redrawn when the caller
                // reacts.
                setCategorySelected(category.id)
                onItemClickCategory?.invoke(category.id, category.name)
            }
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

/*
 * Shows categories in a RecyclerView, picking for each row either a plain category card or a
 * new-recommended-courses card. Rows come from categoriesList, and its setter redraws the whole
 * list. getItemViewType tags each row from its newRecommendedCourses value, onCreateViewHolder
 * builds the matching holder for that tag, and onBindViewHolder hands that holder its matching
 * click callback.
 */
package com.renmefen.explorer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCoursesEnum

class ExplorerCategoriesAdapter(
    private val onItemClickCategory: (category: Category) -> Unit,
    private val onItemClickNewRecommendedCourses: () -> Unit,
) : ListAdapter<Category, RecyclerView.ViewHolder>(DiffUtilExplorer()) {

    /**
     * The item count, view types and binding all read this list rather than the ListAdapter's own
     * list, so changes only show after a new list is assigned here.
     */
    var categoriesList: List<Category> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Any other view type, NORMAL's value included, gets a category card.
            NewRecommendedCoursesEnum.RECOMMENDED.value -> NewRecommendedCoursesViewHolder(
                inflater,
                parent,
            )
            else -> ExplorerCategoryViewHolder(inflater, parent)
        }
    }

    override fun getItemCount(): Int = categoriesList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val category = categoriesList[position]

        // Recommended rows get the no-argument callback, while category rows pass the tapped
        // Category.
        when (holder) {
            is NewRecommendedCoursesViewHolder -> holder.bind(category, onItemClickNewRecommendedCourses)
            is ExplorerCategoryViewHolder -> holder.bind(category, onItemClickCategory)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Only NORMAL gives the plain card; every other enum value is treated as RECOMMENDED.
            categoriesList[position].newRecommendedCourses == NewRecommendedCoursesEnum.NORMAL -> {
                NewRecommendedCoursesEnum.NORMAL
            }
            else -> {
                NewRecommendedCoursesEnum.RECOMMENDED
            }
        }.value
    }
}

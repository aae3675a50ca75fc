/*
 * Shows course search results, each row bound with the open and add-to-learning-path callbacks
 * plus the isAccountless flag. Assigning courseList or isAccountless redraws every row, and
 * setItemAdded marks one result as added in place.
 */
package com.renmefen.shared.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.adapters.viewholders.CourseViewHolder
import com.renmefen.shared.databinding.ItemCourseBinding

class CourseAdapter(
    private val onItemClick: (SearchByTermData) -> Unit,
    private val onAddToLearningPathItemClick: (SearchByTermData) -> Unit,
    isAccountless: Boolean
) : RecyclerView.Adapter<CourseViewHolder>() {
    /**
     * Set again when the user's profile arrives; the rows are redrawn with the new value.
     */
    var isAccountless = isAccountless
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Assignment copies the items into the list held here, but the elements are the caller's own
     * objects, so setItemAdded's change to isAdded is visible outside this adapter too.
     */
    var courseList: MutableList<SearchByTermData> = mutableListOf()
        set(value) {
            field.clear()
            field.addAll(value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CourseViewHolder {
        return CourseViewHolder(
            ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int = courseList.size

    override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
        holder.bind(
            courseList[position],
            onItemClick,
            onAddToLearningPathItemClick,
            isAccountless
        )
    }

    /**
     * first throws NoSuchElementException when no course has itemId, so call this only with an id
     * already in courseList.
     */
    fun setItemAdded(itemId: Long) {
        courseList.first { it.id == itemId }.isAdded = true
        notifyDataSetChanged()
    }
}

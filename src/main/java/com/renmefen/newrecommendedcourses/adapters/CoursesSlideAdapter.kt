/*
 * Shows a complete, non-paged list of courses in a slider; each holder inflates its own layout,
 * and binding hands it the course and the click callback. The diff callback decides which entries
 * are the same item and which need a redraw.
 */
package com.renmefen.newrecommendedcourses.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse

class CoursesSlideAdapter(
    private val onItemClickNewRecommendedCourses: (objectId: Int) -> Unit
) : ListAdapter<NewRecommendedCourse, NewRecommendedCoursesSlideViewHolder>(
    DiffUtilNewRecommendedSlider()
) {

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): NewRecommendedCoursesSlideViewHolder {

        val itemLayoutInflater = LayoutInflater.from(parent.context)

        return NewRecommendedCoursesSlideViewHolder(
            itemLayoutInflater,
            parent
        )
    }

    override fun onBindViewHolder(holder: NewRecommendedCoursesSlideViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,onItemClickNewRecommendedCourses)
    }

    class DiffUtilNewRecommendedSlider : DiffUtil.ItemCallback<NewRecommendedCourse>() {

        override fun areItemsTheSame(
            oldItem: NewRecommendedCourse,
            newItem: NewRecommendedCourse
        ): Boolean {
            // Two courses count as the same item only if both id and title match, so a changed
            // title is treated as a removal plus an insertion rather than an in-place update.
            return oldItem.id == newItem.id && oldItem.title == newItem.title
        }

        override fun areContentsTheSame(
            oldItem: NewRecommendedCourse,
            newItem: NewRecommendedCourse
        ): Boolean {
            return oldItem == newItem && oldItem.id == newItem.id
        }
    }
}

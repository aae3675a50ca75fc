/*
 * Shows paged courses in a vertical list: each row inflates a course item binding, and binding
 * passes the course and the click callback to the view holder. The diff callback lets the paging
 * adapter match rows by course id and redraw a row only when the whole course differs by equality.
 */
package com.renmefen.newrecommendedcourses.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.newrecommendedcourses.databinding.NewrecommendedcourseItemBinding

class CoursesGeneralAdapter(
    private val onItemClickNewRecommendedCourses: (objectId: Int) -> Unit
) : PagingDataAdapter<NewRecommendedCourse, NewRecommendedCoursesViewHolder>(
    DiffUtilNewRecommendedGeneral
) {

    override fun onBindViewHolder(holder: NewRecommendedCoursesViewHolder, position: Int) {
        val course = getItem(position)
        // Paging can return null for a placeholder that has not loaded yet, and such a row is left
        // unbound.
        if (course != null)
            holder.bind(
                item = course,
                onItemClickNewRecommendedCourses = onItemClickNewRecommendedCourses
            )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewRecommendedCoursesViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row to itself.
        val binding = NewrecommendedcourseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NewRecommendedCoursesViewHolder(binding)
    }

    object DiffUtilNewRecommendedGeneral : DiffUtil.ItemCallback<NewRecommendedCourse>() {

        override fun areItemsTheSame(
            oldItem: NewRecommendedCourse,
            newItem: NewRecommendedCourse
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NewRecommendedCourse,
            newItem: NewRecommendedCourse
        ): Boolean {
            return oldItem == newItem
        }
    }
}

/*
 * Lists Course items in a RecyclerView. Each row is bound by PopularCoursesViewHolder. It receives
 * the course, one add-icon flag shared by the whole adapter, and two callbacks that each receive
 * the course id.
 */
package com.renmefen.study.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.renmefen.domain.model.course.Course
import com.renmefen.study.databinding.ItemPopularCourseBinding

class PopularCoursesAdapter(
    private val onClickCourse: (courseId: Int) -> Unit,
    private val onAddCourse: (courseId: Int) -> Unit
) : ListAdapter<Course, PopularCoursesViewHolder>(PopularCoursesDiffCallback()) {
    private var showIconAddCourse = false
    /**
     * This only stores the flag and issues no notify. Rows that are already bound keep their icon
     * state until they are bound again.
     */
    fun setShowIconAddCourse(value: Boolean) {
        showIconAddCourse = value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : PopularCoursesViewHolder {
        val binding = ItemPopularCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularCoursesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PopularCoursesViewHolder, position: Int) =
        holder.bind(getItem(position), showIconAddCourse, onClickCourse, onAddCourse)
}

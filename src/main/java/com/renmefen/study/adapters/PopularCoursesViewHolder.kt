/*
 * Fills one course row with its title and a crossfaded badge image. Taps on the row and on the add
 * icon go to separate callbacks, and each one is given the course id.
 */
package com.renmefen.study.adapters

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.course.Course
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.study.databinding.ItemPopularCourseBinding

class PopularCoursesViewHolder(private val binding: ItemPopularCourseBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        course: Course,
        showIconAddCourse: Boolean,
        onClickCourse: (Int) -> Unit,
        onAddCourse: (Int) -> Unit
    ) {
        with(binding) {
            courseTitle.text = course.title
            root.setOnClickListener { onClickCourse(course.id) }
            // The add icon's visibility follows the adapter-wide flag, not any field of the
            // course.
            icAddCourse.toggleVisibility(showIconAddCourse)
            icAddCourse.setOnClickListener { onAddCourse(course.id) }
            courseBadge.load(course.badge) { crossfade(true) }
        }
    }
}

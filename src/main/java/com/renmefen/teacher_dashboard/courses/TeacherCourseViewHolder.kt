/*
 * Fills one course row with the title text, the badge image loaded by Coil with a crossfade, and a
 * click listener on the row container.
 */
package com.renmefen.teacher_dashboard.courses

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.course.Course
import com.renmefen.teacher_dashboard.databinding.ItemTeacherCourseBinding

class TeacherCourseViewHolder(private val binding: ItemTeacherCourseBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(teacherCourse: Course, onItemClickCourse: (Course) -> Unit) {
        binding.titleCourse.text = teacherCourse.title
        val imgUrl = teacherCourse.badge
        binding.itemCourse.load(imgUrl) {
            crossfade(true)
        }
        // The listener is set again on every bind, so a reused row reports the course it now
        // shows.
        binding.courseContainer.setOnClickListener { onItemClickCourse(teacherCourse) }
    }

}

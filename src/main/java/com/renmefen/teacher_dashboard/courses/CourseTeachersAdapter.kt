/*
 * Shows a list of courses in a RecyclerView with one row per course. Each row is filled by
 * TeacherCourseViewHolder.bind using the course at its position, and every row sends clicks to the
 * single callback given to the constructor.
 */
package com.renmefen.teacher_dashboard.courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Course
import com.renmefen.teacher_dashboard.databinding.ItemTeacherCourseBinding

class CourseTeachersAdapter(
    private val onItemClickCourse: (course: Course) -> Unit,
) : RecyclerView.Adapter<TeacherCourseViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until updateList is first called.
     */
    private var listCourses = listOf<Course>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherCourseViewHolder {
        return TeacherCourseViewHolder(ItemTeacherCourseBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int = listCourses.size

    override fun onBindViewHolder(holder: TeacherCourseViewHolder, position: Int) {
        holder.bind(listCourses[position], onItemClickCourse)
    }

    /**
     * Swaps in the whole new list and redraws every row. An empty list leaves zero rows.
     */
    fun updateList(newList: List<Course>) {
        listCourses = newList
        notifyDataSetChanged()
    }

}

/*
 * Lists Course rows, with an add icon when addCourses is true, and forwards clicks together with
 * the row's position. removeItemList drops one entry, animates its removal and, after a short
 * delay, redraws everything so each row's click handlers carry its new position.
 */
package com.renmefen.shared.adapters

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Course

/**
 * Delay in milliseconds before the full redraw that follows a removal.
 */
private const val TIME_TO_UPDATE_COURSES_LIST = 500L

class CoursesListAdapter(
    private val addCourses: Boolean = false,
    private val onItemClickCourse: ((course: Course, position: Int) -> Unit)? = null,
    private val onItemAddCourse: ((idCourse: Int, position: Int) -> Unit)? = null
) : RecyclerView.Adapter<CoursesListViewHolder>() {

    var coursesList: List<Course> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun removeItemList(position: Int) {
        // filterIndexed builds a new list without the entry at position; a position outside the
        // list leaves the contents unchanged.
        coursesList = coursesList.filterIndexed { index, _ -> index != position }
        notifyItemRemoved(position)
        // Rebind the remaining items so their positions are up to date
        Handler().postDelayed({
            notifyDataSetChanged()
        }, TIME_TO_UPDATE_COURSES_LIST)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoursesListViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return CoursesListViewHolder(
            inflater = layoutInflater,
            parent
        )
    }
    override fun getItemCount() = coursesList.size

    override fun onBindViewHolder(holder: CoursesListViewHolder, position: Int) {
        holder.bind(coursesList[position], position, addCourses, onItemClickCourse, onItemAddCourse)
    }
}

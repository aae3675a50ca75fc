/*
 * Adapts a course list into rows, giving each row its course and position so clicks report both;
 * removeItemList drops one position, animates it, then rebinds everything after a delay.
 */
package com.renmefen.learning_paths.addcourses

import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Course

class LearningPathAddCoursesAdapter(
    private val onItemClickCourse: (courseId: Int, position: Int) -> Unit
) : RecyclerView.Adapter<LearningPathAddCoursesViewHolder>() {

    /**
     * Assigning this directly does not notify the adapter.
     */
    var listCourses: List<Course> = emptyList()

    fun removeItemList(position: Int) {
        // Builds a new list instead of mutating; a position outside the list leaves it unchanged.
        listCourses = listCourses.filterIndexed { index, _ -> index != position }
        notifyItemRemoved(position)
        val delay: Long = 500
        // The full refresh after 500 ms rebinds the remaining rows so their positions shift;
        // removing 1 from [A, B, C] leaves C reporting 2 until rebound as 1.
        Handler().postDelayed({ notifyDataSetChanged() }, delay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LearningPathAddCoursesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LearningPathAddCoursesViewHolder(inflater, parent)
    }

    override fun getItemCount() = listCourses.size

    override fun onBindViewHolder(holder: LearningPathAddCoursesViewHolder, position: Int) {
        holder.bind(listCourses[position], position, onItemClickCourse)
    }

}

/*
 * Shows one continue-learning card per course, bound from the title and thumbnail of that course's
 * material.
 */
package com.renmefen.renmefen.Courses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.renmefen.databinding.ItemCourseContinueWatchingBinding

/**
 * The classes to continue learning: one card per course with the title and thumbnail of the
 * material the user left it at.
 */
class CoursesContinueLearningAdapter : RecyclerView.Adapter<CoursesContinueLearningAdapter.ViewHolder>() {

    /**
     * Assigning a new list does not notify the adapter. The caller must call a notify method
     * afterwards for the rows to change.
     */
    var courses: List<ContinueLearningCourse> = emptyList()

    class ViewHolder(val binding: ItemCourseContinueWatchingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemCourseContinueWatchingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = courses.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val material = courses[position].material
        holder.binding.txvItemCourseContinueLearning.text = material.title
        // Coil loads the thumbnail asynchronously into the reused image view, replacing any
        // request left from the row it showed before.
        holder.binding.imgItemCourseContinueLearning.load(material.thumbnail)
    }
}

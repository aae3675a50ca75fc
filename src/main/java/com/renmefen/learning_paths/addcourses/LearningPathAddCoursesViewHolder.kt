/*
 * Holds one row of the add-courses list. bind writes the course title, starts an asynchronous
 * badge image load, and sets a click listener. The listener reports the course id and the row's
 * current position to the caller's callback.
 */
package com.renmefen.learning_paths.addcourses

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.renmefen.domain.model.course.Course
import com.renmefen.learning_paths.databinding.ItemAddCourseLearningPathBinding

/**
 * By default the row binding is inflated from the given inflater and parent without attaching,
 * since RecyclerView attaches rows itself.
 */
class LearningPathAddCoursesViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemAddCourseLearningPathBinding =
        ItemAddCourseLearningPathBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The click listener reads the holder's current adapter position, since items may shift
     * without the row being rebound.
     */
    fun bind(
        course: Course,
        position: Int,
        onItemClickCourse: (courseId: Int, position: Int) -> Unit
    ) {
        binding.nameCourse.text = course.title

        // Coil's shared loader fetches course.badge in the background and crossfades it into the
        // badge view when it arrives.
        val imageLoader = Coil.imageLoader(binding.badge.context)
        val request = ImageRequest.Builder(binding.badge.context)
            .crossfade(true)
            .data(course.badge)
            .target(binding.badge)
            .build()
        imageLoader.enqueue(request)

        // Replaced on every bind, so a recycled row never reports the course it showed before.
        // NO_POSITION is skipped, which covers clicks landing while the row is being removed or
        // laid out again.
        binding.root.setOnClickListener {
            val currentPosition = bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                onItemClickCourse(course.id, currentPosition)
            }
        }
    }
}

/*
 * Binds one course row of a learning path list: the title, a badge image loaded with Coil, and a
 * progress line chosen from the course's approval and progress. Only LearningPathItem.Course items
 * with non-null data change the views. bind then delegates to setProgressCourse, which picks one
 * of three states and uses toggleInfoProgressCourse and setTextProgress to set the check icon, the
 * progress text and its color. Clicks on the row and on the badge report the course id through
 * separate callbacks.
 */
package com.renmefen.learning_paths

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.renmefen.domain.model.learningpaths.LearningPathCourse
import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.learning_paths.databinding.ItemCourseLearningPathDetailBinding
import com.renmefen.shared.extensions.toggleVisibility

/**
 * The default binding inflates with attachToParent false because RecyclerView attaches item views
 * itself.
 */
class LearningPathCourseViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemCourseLearningPathDetailBinding = ItemCourseLearningPathDetailBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LearningPathItem, onClickCourse: (Int) -> Unit, onClickBadgeCourse: (Int) -> Unit) {
        // Any other item type, or a Course whose data is null, leaves the views as they were.
        when (item) {
            is LearningPathItem.Course -> {
                item.data?.let { course ->
                    with(binding) {
                        nameCourse.text = course.title
                        badge.load(course.badge) {
                            crossfade(true)
                        }
                        setProgressCourse(course = course)
                        root.setOnClickListener { onClickCourse(course.id) }
                        badge.setOnClickListener { onClickBadgeCourse(course.id) }
                    }
                }
            }
            else -> {}
        }
    }

    private fun setProgressCourse(course: LearningPathCourse) {
        with(binding) {
            // Branch order matters: an approved course shows as completed even at progress 0.0.
            // Otherwise exactly 0.0 hides both indicators and lets the title use two lines. Any
            // other value shows its truncated whole percent, so 42.7 becomes "42%".
            when {
                course.isApproved -> {
                    toggleInfoProgressCourse(showCheck = true, showProgress = true)
                    setTextProgress(
                        R.color.renmefen,
                        root.resources.getString(R.string.label_course_completed)
                    )
                }
                course.progress == 0.0 -> {
                    toggleInfoProgressCourse(showCheck = false, showProgress = false)
                    nameCourse.maxLines = 2
                }
                else -> {
                    toggleInfoProgressCourse(showCheck = false, showProgress = true)
                    setTextProgress(
                        R.color.mist_65,
                        root.resources.getString(
                            R.string.label_course_progress,
                            "${course.progress.toInt()}%"
                        )
                    )
                }
            }
        }
    }

    private fun setTextProgress(@ColorRes resourceTextColor: Int, progressText: String) {
        with(binding) {
            stateProgress.setTextColor(ContextCompat.getColor(root.context, resourceTextColor))
            stateProgress.text = progressText
        }
    }

    private fun toggleInfoProgressCourse(showCheck: Boolean, showProgress: Boolean) {
        with(binding) {
            checkApproved.toggleVisibility(showCheck)
            stateProgress.toggleVisibility(showProgress)
        }
    }
}

/*
 * Binds one Course into an ItemListCourseBinding row: title, badge image loaded with a crossfade,
 * an optional coloured tag and click handlers. setCourseTag picks the tag, toggleShowCourseTag
 * shows and tints it, and once the title is laid out changeHeightByTextLines makes the row taller
 * for titles of two or more lines.
 */
package com.renmefen.shared.adapters

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.course.Course
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemListCourseBinding
import com.renmefen.shared.extensions.getColorCategory
import com.renmefen.shared.extensions.toggleVisibility

class CoursesListViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemListCourseBinding = ItemListCourseBinding.inflate(
        inflater, parent, false
    )
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * position is captured in both click lambdas, so it stays correct only until the adapter
     * rebinds this row.
     */
    fun bind(
        course: Course,
        position: Int,
        addCourses: Boolean,
        onItemClickCourse: ((Course, Int) -> Unit)?,
        onItemAddCourse: ((Int, Int) -> Unit)?
    ) = with(binding) {
        nameCourse.text = course.title
        badge.load(course.badge) {
            crossfade(true)
        }

        setCourseTag(course)

        // With addCourses the add icon is shown and reports the course id and position; otherwise
        // the divider is hidden.
        if (addCourses) {
            iconAdd.toggleVisibility(true)
            iconAdd.setOnClickListener {
                onItemAddCourse?.invoke(course.id, position)
            }
        } else {
            divider.toggleVisibility(false)
        }

        wrapperInfoCourse.setOnClickListener {
            onItemClickCourse?.invoke(course, position)
        }
    }

    private fun setCourseTag(course: Course) {
        // Checks run in order, so a course that is both vertical and audio gets the vertical
        // label; only the fallback can hide the tag, when isNew is false.
        when {
            course.isVerticalCourse -> {
                toggleShowCourseTag(
                    true,
                    R.string.label_vertical,
                    course.category.getColorCategory()
                )
            }
            course.contentType == CONTENT_TYPE_AUDIO -> {
                toggleShowCourseTag(
                    true,
                    R.string.label_audio,
                    course.category.getColorCategory()
                )
            }
            else -> {
                toggleShowCourseTag(
                    course.isNew,
                    R.string.label_new,
                    R.color.renmefen
                )
            }
        }
    }

    private fun toggleShowCourseTag(showTag: Boolean, labelText: Int, colorId: Int) = with(binding) {
        if (showTag) {
            // post waits until the title has been laid out, because lineCount is not known before
            // that.
            nameCourse.post {
                changeHeightByTextLines()
            }
        }
        tagCourse.toggleVisibility(showTag)
        val color = ContextCompat.getColor(
            root.context,
            colorId
        )
        // BlendModeColorFilter exists only from API 29 (Q); older devices get the matching
        // PorterDuff SRC_ATOP filter.
        tagCourse.background.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }

        textTag.text = root.resources.getString(labelText)
    }

    private fun changeHeightByTextLines() {
        // For example, a title wrapping to 3 lines sets the row height to dimen_72, while a
        // one-line title leaves the height as it is.
        if (binding.nameCourse.lineCount >= 2) {
            val params = binding.root.layoutParams as RecyclerView.LayoutParams
            params.height =
                binding.root.resources.getDimension(R.dimen.dimen_72).toInt()
            binding.root.layoutParams = params
        }
    }
}

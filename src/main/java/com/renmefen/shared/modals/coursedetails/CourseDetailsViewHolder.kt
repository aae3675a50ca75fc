/*
 * Holds one row of the facts list. The binding is inflated from the given inflater and parent
 * without attaching it, and bind copies a CourseDetail's icon resource, title and description into
 * it.
 */
package com.renmefen.shared.modals.coursedetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.CourseDetail
import com.renmefen.shared.databinding.ItemCourseDetailsBinding

class CourseDetailsViewHolder(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup,
    private val binding: ItemCourseDetailsBinding = ItemCourseDetailsBinding.inflate(
        layoutInflater,
        viewGroup,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        courseDetail: CourseDetail
    ) {
        binding.iconCourseDetail.setImageResource(courseDetail.icon)
        binding.titleCourseDetail.setText(courseDetail.title)
        binding.descriptionCourseDetail.setText(courseDetail.description)
    }
}

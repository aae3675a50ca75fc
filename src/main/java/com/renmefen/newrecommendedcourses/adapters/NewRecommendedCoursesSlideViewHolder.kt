/*
 * Holds one slider row. The binding defaults to inflating the slide layout against the given
 * parent without attaching it, and bind loads the course image with Glide, sets the title and
 * school name, and wires a debounced click that reports the course id.
 */
package com.renmefen.newrecommendedcourses.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.newrecommendedcourses.databinding.NewrecommendedcourseSlideItemBinding
import com.renmefen.shared.extensions.clickWithDebounce

class NewRecommendedCoursesSlideViewHolder(
    private val layoutInflater: LayoutInflater,
    private val viewGroup: ViewGroup,
    private val binding: NewrecommendedcourseSlideItemBinding = NewrecommendedcourseSlideItemBinding.inflate(
        layoutInflater,
        viewGroup,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: NewRecommendedCourse,
        onItemClickNewRecommendedCourses: (objectId: Int) -> Unit
    ) {
        binding.apply {
            Glide
                .with(binding.root)
                .load(item.courseImgUrl)
                .into(imageviewCourseSlider)
            textviewTitleNewcoursesSlider.text = item.title
            textviewCategoriesNewcoursesSlider.text = item.schoolName
            // The id is converted to Int before the click is set up, and a course with a null id
            // gets no click handler from this call.
            if (item.id != null) {
                val objectId = item.id!!.toInt()
                root.clickWithDebounce {
                    onItemClickNewRecommendedCourses.invoke(objectId)
                }
            }
        }
    }
}

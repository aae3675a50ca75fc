/*
 * Holds one row of the paged list. bind loads the course image with Glide, fills the title and
 * school name, and sets a debounced click that passes the course id as an Int.
 */
package com.renmefen.newrecommendedcourses.adapters

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.renmefen.domain.model.newrecommendedcourses.NewRecommendedCourse
import com.renmefen.newrecommendedcourses.databinding.NewrecommendedcourseItemBinding
import com.renmefen.shared.extensions.clickWithDebounce

class NewRecommendedCoursesViewHolder(
    private val binding: NewrecommendedcourseItemBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: NewRecommendedCourse,
        onItemClickNewRecommendedCourses: (objectId: Int) -> Unit
    ) {
        binding.apply {
            // The thumbnail request shows the first class thumbnail until the main load finishes,
            // and DiskCacheStrategy.DATA caches the unmodified source data on disk rather than
            // transformed results.
            Glide
                .with(binding.root)
                .load(item)
                .thumbnail(Glide.with(binding.root).load(item.firstClassThumbnail))
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(imageviewCourse)
            textviewTitleNewcourses.text = item.title
            textviewDescriptionNewcourses.text = item.schoolName
            if (item.id != null) {
                val objectId = item.id!!.toInt()
                root.clickWithDebounce {
                    onItemClickNewRecommendedCourses.invoke(objectId)
                }
            }
        }
    }
}

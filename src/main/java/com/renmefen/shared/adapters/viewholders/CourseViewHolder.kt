/*
 * Binds one search result as a course card with a round badge, a title, and an
 * add-to-learning-path icon whose look and enabled state follow isAdded. The card and the icon
 * each get their own callback. For accountless users, toggleInvisible is applied to the icon.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemCourseBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.toggleInvisible

class CourseViewHolder(private val binding: ItemCourseBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        searchByTermData: SearchByTermData,
        onItemClick: (SearchByTermData) -> Unit,
        onAddToLearningPathItemClick: (SearchByTermData) -> Unit,
        isAccountless: Boolean
    ) {
        binding.imvBadgeCourse.load(searchByTermData.badge) {
            crossfade(true)
            transformations(CircleCropTransformation())
        }
        binding.txvItemTitleCourse.text = searchByTermData.title
        // Both branches set the enabled state and the icon, so a recycled holder doesn't keep the
        // previous item's look. An already-added course shows a check icon and is disabled.
        if (searchByTermData.isAdded.not()) {
            binding.imvAddToLearningPath.isEnabled = true
            binding.imvAddToLearningPath.setImageDrawable(
                binding.root.context.getDrawable(
                    R.drawable.ic_circle_blue_add
                )
            )
        } else {
            binding.imvAddToLearningPath.isEnabled = false
            binding.imvAddToLearningPath.setImageDrawable(
                binding.root.context.getDrawable(
                    R.drawable.ic_check_circle
                )
            )
        }
        // Runs after the icon state is set, on each bind where isAccountless is true.
        if (isAccountless) binding.imvAddToLearningPath.toggleInvisible()
        binding.cvCourseItem.clickWithDebounce {
            onItemClick(searchByTermData)
        }
        binding.imvAddToLearningPath.clickWithDebounce {
            onAddToLearningPathItemClick(searchByTermData)
        }
    }
}

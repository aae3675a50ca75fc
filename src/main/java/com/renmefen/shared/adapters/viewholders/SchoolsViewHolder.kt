/*
 * Binds one search result to a school row: a circle-cropped badge, a title and a course count.
 * Tapping the card and tapping the add button each pass the result to their own callback through a
 * debounced click. The add button shows a check icon and is disabled once the result is already
 * added; accountless users get an extra visibility change on that button.
 */
package com.renmefen.shared.adapters.viewholders

import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.transform.CircleCropTransformation

import com.renmefen.domain.model.search.SearchByTermData
import com.renmefen.shared.R
import com.renmefen.shared.databinding.ItemSchoolBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.toggleInvisible

class SchoolsViewHolder(private val binding: ItemSchoolBinding,
): RecyclerView.ViewHolder(binding.root) {
    fun bind(
        searchByTermData: SearchByTermData,
        onItemClick: (SearchByTermData) -> Unit,
        onAddToLearningPathItemClick: (SearchByTermData) -> Unit,
        isAccountless: Boolean
    ) {
        binding.apply {
            imvBadgeItem.load(searchByTermData.badge) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            txvItemTitle.text = searchByTermData.title
            // totalCourses fills the argument of the search_label_total_courses_android string.
            txvItemDescription.text = root.context.getString(R.string.search_label_total_courses_android, searchByTermData.totalCourses)

            cvSchoolItem.clickWithDebounce { onItemClick(searchByTermData) }

            // Rows are recycled, so both branches set isEnabled and the icon explicitly; otherwise
            // a row last bound to an added item would stay disabled.
            if (searchByTermData.isAdded) {
                imvAddToLearningPath.apply {
                    isEnabled = false
                    setImageDrawable(root.context.getDrawable(R.drawable.ic_check_circle))
                }
            } else {
                imvAddToLearningPath.apply {
                    isEnabled = true
                    setImageDrawable(root.context.getDrawable(R.drawable.ic_circle_blue_add))
                }
            }

            if (isAccountless) imvAddToLearningPath.toggleInvisible()
            if (isAccountless) imvAddToLearningPath.toggleInvisible()

            imvAddToLearningPath.clickWithDebounce { onAddToLearningPathItemClick(searchByTermData) }
        }
    }
}

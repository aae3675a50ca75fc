/*
 * Row holder for a faculty heading in the schools list. The row is inflated without attaching to
 * the parent because RecyclerView adds it itself.
 */
package com.renmefen.onboarding.schools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.onboarding.databinding.ItemOnboardingFacultyBinding

class OnboardingFacultyViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemOnboardingFacultyBinding = ItemOnboardingFacultyBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LearningPathSchoolItem) = with(binding) {
        facultyName.apply {
            // Any item other than Faculty sets null text, which clears the name left on a recycled
            // row.
            text = (item as? LearningPathSchoolItem.Faculty)?.name
        }
    }
}

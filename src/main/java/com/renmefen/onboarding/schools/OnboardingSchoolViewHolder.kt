package com.renmefen.onboarding.schools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem
import com.renmefen.onboarding.databinding.ItemOnboardingSchoolBinding

class OnboardingSchoolViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemOnboardingSchoolBinding = ItemOnboardingSchoolBinding.inflate(
        inflater,
        parent,
        false
    )
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: LearningPathSchoolItem, onItemChangeSwitch: (Int, Boolean) -> Unit) = with(binding) {
        check.setOnCheckedChangeListener(null)
        (item as? LearningPathSchoolItem.School)?.data?.let { school ->

            badge.load(school.badge) {
                crossfade(true)
            }
            title.apply {
                text = school.title
            }
            check.isChecked = (item as? LearningPathSchoolItem.School)?.isChecked == true
            // The listener is set after the checked state is restored, so rebinding a recycled row
            // does not fire the callback.
            check.setOnCheckedChangeListener { buttonView, isChecked ->
                onItemChangeSwitch(school.id, isChecked)
            }
        }
        // Runs even for non-School items, forcing unchecked; no listener from a previous bind
        // stays attached in that case.
        check.isChecked = (item as? LearningPathSchoolItem.School)?.isChecked == true
    }
}

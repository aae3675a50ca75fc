/*
 * Shows a mixed list of school rows with switches and faculty headings, choosing the holder by
 * each item's kind. getItemViewType turns the item into an integer, and onCreateViewHolder turns
 * it back through OnboardingSchoolItemType.from. onBindViewHolder hands School rows the switch
 * callback, which receives the school id and the new checked state.
 */
package com.renmefen.onboarding.schools

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.learningpaths.LearningPathSchoolItem

class OnboardingSchoolsAdapter(
    private val onItemChangeSwitch: (Int, Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read by position in every callback; assigning it does not itself refresh the view.
     */
    var onboardingSchoolsList: List<LearningPathSchoolItem> = emptyList<LearningPathSchoolItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (OnboardingSchoolItemType.from(viewType)) {
            OnboardingSchoolItemType.SCHOOL -> OnboardingSchoolViewHolder(
                inflater,
                parent
            )
            OnboardingSchoolItemType.FACULTY -> OnboardingFacultyViewHolder(
                inflater,
                parent
            )
        }
    }

    /**
     * Anything not a School, faculties included, yields type 1.
     */
    override fun getItemViewType(position: Int) = if (onboardingSchoolsList[position] is LearningPathSchoolItem.School) {
        OnboardingSchoolItemType.SCHOOL.type
    } else {
        OnboardingSchoolItemType.FACULTY.type
    }

    override fun getItemCount(): Int = onboardingSchoolsList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = onboardingSchoolsList[position]
        when (holder) {
            is OnboardingSchoolViewHolder -> holder.bind(item, onItemChangeSwitch)
            is OnboardingFacultyViewHolder -> holder.bind(item)
            else -> {}
        }
    }
}

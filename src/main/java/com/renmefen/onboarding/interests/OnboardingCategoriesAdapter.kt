/*
 * Shows categories as rows of OnboardingCategoryViewHolder and passes each switch change back
 * through the constructor callback as (category id, checked). The list is public and is replaced
 * from outside, and the adapter sends no change notification of its own.
 */
package com.renmefen.onboarding.interests

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.renmefen.domain.model.categories.Category

class OnboardingCategoriesAdapter(
    private val onItemChangeSwitch: (Int, Boolean) -> Unit,
) : RecyclerView.Adapter<OnboardingCategoryViewHolder>() {

    /**
     * Whoever assigns this must then notify the adapter, as the fragment does with
     * notifyDataSetChanged.
     */
    var categoriesList = listOf<Category>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ) = OnboardingCategoryViewHolder(
        layoutInflater = LayoutInflater.from(parent.context),
        parent = parent,
    )

    override fun getItemCount() = categoriesList.size

    override fun onBindViewHolder(
        holder: OnboardingCategoryViewHolder,
        position: Int,
    ) {
        // The same callback is handed to every row; the holder pairs it with that row's category
        // id.
        holder.bind(categoriesList[position], onItemChangeSwitch)
    }
}

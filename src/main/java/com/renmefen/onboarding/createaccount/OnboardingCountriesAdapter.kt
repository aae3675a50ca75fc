/*
 * Feeds a country list into a RecyclerView; each bind passes the row's country together with the
 * fixed selected id and click callback, so the holder decides the highlight and click for each
 * row.
 */
package com.renmefen.onboarding.createaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.countries.Country

class OnboardingCountriesAdapter(
    private val selectedCountryId: Int,
    private val onItemClickCountry: (Country) -> Unit
) : RecyclerView.Adapter<OnboardingCountryViewHolder>() {

    /**
     * Assigning a new list does not refresh the view, so the caller must notify the adapter
     * afterwards.
     */
    var countriesList = listOf<Country>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingCountryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return OnboardingCountryViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = countriesList.size

    override fun onBindViewHolder(holder: OnboardingCountryViewHolder, position: Int) {
        holder.bind(countriesList[position], selectedCountryId, onItemClickCountry)
    }
}

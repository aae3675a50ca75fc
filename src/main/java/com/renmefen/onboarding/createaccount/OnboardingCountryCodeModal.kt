/*
 * Shows the supplied countries in a bottom sheet list. onCreateView inflates the binding, then
 * onViewCreated attaches the adapter and hands it the list, and onDestroyView detaches both. Row
 * clicks go straight to the callback given at construction, and this class has no dismiss call of
 * its own.
 */
package com.renmefen.onboarding.createaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.countries.Country
import com.renmefen.onboarding.databinding.OnboardingCountryCodeModalBinding

/**
 * Countries and the click callback are held as constructor fields, not in arguments, so a
 * recreated fragment has no way to restore them from a Bundle and shows no countries.
 */
class OnboardingCountryCodeModal(
    private val countriesList: List<Country> = emptyList(),
    selectedCountryId: Int = 0,
    onItemClickCountry: (Country) -> Unit = {}
) : BottomSheetDialogFragment() {

    private var binding: OnboardingCountryCodeModalBinding? = null
    // Created with the fragment rather than with its view, so the same adapter instance is
    // reattached each time the view is recreated.
    private val onboardingCountriesAdapter = OnboardingCountriesAdapter(selectedCountryId, onItemClickCountry)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OnboardingCountryCodeModalBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        setDataCountries()
    }

    private fun setUpRecycler() {
        binding?.countries?.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = onboardingCountriesAdapter
        }
    }

    private fun setDataCountries() {
        onboardingCountriesAdapter.countriesList = countriesList
        // The adapter's list property does not notify on assignment, so a full refresh is
        // requested here.
        onboardingCountriesAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter before dropping the binding leaves the RecyclerView without a
        // reference to the adapter once the view is gone.
        binding?.countries?.adapter = null
        binding = null
    }

}

/*
 * Builds one row of the country list. The constructor inflates the row binding by default. bind
 * sets the selection background, queues an asynchronous flag load into the image view, writes the
 * label and sets the click listener. Background, label and listener are set again on every bind,
 * so a recycled row takes them from its new country.
 */
package com.renmefen.onboarding.createaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.renmefen.domain.model.countries.Country
import com.renmefen.onboarding.R
import com.renmefen.onboarding.databinding.ItemOnboardingCountryCodeBinding

class OnboardingCountryViewHolder(
    private val inflater: LayoutInflater,
    private val parent: ViewGroup,
    private val binding: ItemOnboardingCountryCodeBinding =
        ItemOnboardingCountryCodeBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(country: Country, selectedCountryId: Int, onItemClickCountry: (Country) -> Unit) {
        binding.run {
            setColorBackground(country.id, selectedCountryId)
            val imageLoader = Coil.imageLoader(flag.context)
            val request = ImageRequest.Builder(flag.context)
                .data(country.flag)
                .target(flag)
                .crossfade(true)
                .transformations(RoundedCornersTransformation(4f, 4f, 4f, 4f))
                .build()
            imageLoader.enqueue(request)
            // The label is the phone code followed by the name in parentheses, for example
            // phoneCode P and name N give "P (N)".
            codename.text = "${country.phoneCode} (${country.name})"
            // The listener captures this bind's country, so each rebind replaces it and a recycled
            // row reports its current country.
            root.setOnClickListener { onItemClickCountry(country) }
        }
    }

    private fun setColorBackground(id: Int, selectedCountryId: Int) {
        // Only the row whose id equals selectedCountryId gets night_25. With the modal's default
        // selected id of 0, a row is highlighted only if some country has id 0.
        val backgroundColor = if (id == selectedCountryId) {
            R.color.night_25
        } else {
            R.color.night_15
        }

        binding.root.setBackgroundResource(backgroundColor)
    }
}

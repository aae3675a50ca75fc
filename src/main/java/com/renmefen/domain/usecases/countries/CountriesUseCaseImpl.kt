/*
 * Fetches countries from CountriesRepository unchanged and matches a code locally.
 */
package com.renmefen.domain.usecases.countries

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.repository.countries.CountriesRepository
import java.util.Locale

class CountriesUseCaseImpl(private val countriesRepository: CountriesRepository) :
	CountriesUseCase {

	override suspend fun getCountries(): RenmefenResult<List<Country>> =
		countriesRepository.getCountries()

	override suspend fun findCurrentCountryCode(
		countriesList: List<Country>,
		currentCountryCode: String
	): Country? {
		countriesList.apply {
			// Returns the first country whose lowercased code contains currentCountryCode, which
			// is not lowercased, so "us" matches code "US" but "US" matches nothing; a null code
			// throws.
			return find { it.code!!.lowercase(Locale.getDefault()).contains(currentCountryCode) }
		}
	}
}

/*
 * Declares country lookup: the full list as a RenmefenResult, and matching a country code within a
 * given list.
 */
package com.renmefen.domain.usecases.countries

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country

interface CountriesUseCase {

	suspend fun getCountries(): RenmefenResult<List<Country>>

	suspend fun findCurrentCountryCode(
		countriesList: List<Country>,
		currentCountryCode: String
	): Country?
}

package com.renmefen.domain.repository.countries

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country

/**
 * Domain entry point for the country list, wrapped in RenmefenResult.
 */
interface CountriesRepository {

    suspend fun getCountries(): RenmefenResult<List<Country>>
}

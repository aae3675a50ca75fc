package com.renmefen.domain.repository.countries

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country

/**
 * Network source of countries; results come back as RenmefenResult.
 */
interface RemoteCountries {

    suspend fun getCountries(): RenmefenResult<List<Country>>
}

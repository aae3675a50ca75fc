/*
 * Implements CountriesRepository by handing each request to RemoteCountries on the IO dispatcher.
 */
package com.renmefen.domain.repository.countries

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CountriesRepositoryImpl(private val remoteCountries: RemoteCountries) :
    CountriesRepository {

    override suspend fun getCountries(): RenmefenResult<List<Country>> {
        // Moves the remote call off the caller's dispatcher and returns its RenmefenResult
        // unchanged.
        return withContext(Dispatchers.IO) {
            remoteCountries.getCountries()
        }
    }
}

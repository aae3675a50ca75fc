/*
 * Fetches the country list through the countries API service and copies each item field for field
 * into a domain Country.
 */
package com.renmefen.data.remote.contries

import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.CountriesApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.countries.Country
import com.renmefen.domain.repository.countries.RemoteCountries

/**
 * The countries offered for the phone code; the list needs no signed-in user.
 */
class RemoteCountriesImpl(
    private val countriesApiService: CountriesApiService
) : RemoteCountries {

    /**
     * executeTask turns the reply or a connection failure into a result. handleResultRetrofit maps
     * only a Success, so an Error reaches the caller unchanged and no list is built.
     */
    override suspend fun getCountries(): RenmefenResult<List<Country>> =
        executeTask { countriesApiService.getCountries() }
            .handleResultRetrofit { list ->
                list.map { Country(id = it.id, code = it.code, name = it.name, phoneCode = it.phoneCode, flag = it.flag) }
            }
}

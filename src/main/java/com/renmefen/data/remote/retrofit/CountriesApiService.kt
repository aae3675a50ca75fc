/*
 * Declares a Retrofit GET for the country list, which sends no authorization header, and a
 * companion factory that builds the service from a Retrofit instance.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.countries.CountryApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

interface CountriesApiService {

    @GET(COUNTRIES_API_URL)
    suspend fun getCountries(): Response<List<CountryApi>>

    companion object {
        // Despite its name, this returns a CountriesApiService.
        fun provideLearningPathsApi(
            retrofit: Retrofit
        ): CountriesApiService = retrofit.create(CountriesApiService::class.java)
    }
}

private const val COUNTRIES_API_URL = "v4/geo/countries/"

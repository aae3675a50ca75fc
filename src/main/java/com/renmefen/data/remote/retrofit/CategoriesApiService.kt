/*
 * Declares two Retrofit endpoints for categories. The v4 one takes no token and returns a plain
 * list. The v3 one sends the token in the API-Authorization header and returns a CategoriesApi
 * body that may be null.
 */
package com.renmefen.data.remote.retrofit

import com.renmefen.data.remote.model.response.categories.CategoriesApi
import com.renmefen.data.remote.model.response.categories.CategoryApi
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Header

interface CategoriesApiService {

    /**
     * No header is sent here, so this call can be made before any token is stored.
     */
    @GET(CATEGORY_URL_API_V4)
    suspend fun getCategoriesWithoutAuth(
    ): Response<List<CategoryApi>>

    @GET(CATEGORY_URL_API_V3)
    suspend fun getListCategories(
        @Header("API-Authorization") token: String
    ): Response<CategoriesApi?>

    companion object {
        fun provideCategoriesApi(
            retrofit: Retrofit
        ): CategoriesApiService = retrofit.create(CategoriesApiService::class.java)
    }
}

private const val CATEGORY_URL_API_V3 = "v3/categories/"
private const val CATEGORY_URL_API_V4 = "v4/categories/"

/*
 * Retrofit endpoint that fetches the category list inside a sandwich ApiResponse, so the caller
 * branches on success or failure.
 */
package com.renmefen.data.remote.apis

import com.renmefen.data.remote.models.categories.CategoriesDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.skydoves.sandwich.ApiResponse
import retrofit2.http.GET

interface CategoriesApi {
    @GET("/categories/v1/")
    suspend fun getCategories(): ApiResponse<ResponseArrayDto<CategoriesDto>>
}

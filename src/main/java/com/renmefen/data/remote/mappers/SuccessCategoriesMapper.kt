/*
 * Turns a successful categories response into a list of domain categories, returning null instead
 * of throwing when mapping fails.
 */
package com.renmefen.data.remote.mappers

import android.util.Log
import com.renmefen.data.remote.models.categories.CategoriesDto
import com.renmefen.data.remote.models.response.ResponseArrayDto
import com.renmefen.domain.models.categories.Categories
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.ApiSuccessModelMapper

object SuccessCategoriesMapper :
    ApiSuccessModelMapper<ResponseArrayDto<CategoriesDto>, List<Categories>?> {

    override fun map(apiSuccessResponse: ApiResponse.Success<ResponseArrayDto<CategoriesDto>>): List<Categories>? {
        return try {

            val category = apiSuccessResponse.data.data

            // A null array gives null, and null elements are skipped, so an array of a, null and b
            // yields two categories.
            category?.mapNotNull {
                it?.mapToCategories()
            }

        } catch (e: Exception) {
            // Any mapping exception is logged at error level under the MyApp tag and reduced to a
            // null result.
            Log.e("MyApp", "An exception occurred while mapping SuccessCategoriesMapper", e)
            null
        }
    }
}

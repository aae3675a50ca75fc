/*
 * Fetches the category list from the remote service, either with the stored token or without
 * authentication. Each method makes one call and turns a successful non-null body into Success. A
 * failed status or an IOException becomes Error, carrying the server's error text or the exception
 * text. The result then goes to handleResultRetrofit with a lambda that converts the payload
 * through toListCategories.
 */
package com.renmefen.data.remote.categories

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.response.categories.CategoriesApi
import com.renmefen.data.remote.model.response.categories.CategoryApi
import com.renmefen.data.remote.retrofit.CategoriesApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.repository.categories.RemoteCategoriesDataSource
import java.io.IOException

class RemoteCategoriesDataSourceImpl(
    private val categoriesApi: CategoriesApiService,
    private val persistenceManager: PersistenceManager
) : RemoteCategoriesDataSource {

    override suspend fun getListCategories(): RenmefenResult<List<Category>> {
        // Only IOException is caught here; any other exception from the token read or the
        // call propagates to the caller.
        val result: RenmefenResult<CategoriesApi> = try {
            val token = persistenceManager.getToken()
            val response = categoriesApi.getListCategories(token)
            // Because of this null check, the let fallback below matters only if a second body()
            // read gives a different answer from the first.
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                // A failed HTTP status yields Error holding the raw error body text, or "Error
                // body null" when the server sent none.
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return result.handleResultRetrofit { categories ->
            categories.results?.toListCategories() ?: emptyList()
        }
    }

    override suspend fun getCategoriesWithoutAuth(): RenmefenResult<List<Category>> {
        val result: RenmefenResult<List<CategoryApi>> = try {
            // No token is read here, and the body is a bare list rather than a wrapper with
            // results.
            val response = categoriesApi.getCategoriesWithoutAuth()
            if (response.isSuccessful && response.body() != null) {
                response.body()?.let { RenmefenResult.Success(it) }
                    ?: RenmefenResult.Error("Empty body found in this request")
            } else {
                RenmefenResult.Error(response.errorBody()?.string() ?: "Error body null")
            }
        } catch (e: IOException) {
            RenmefenResult.Error(e.toString())
        }
        return result.handleResultRetrofit { categories ->
            categories.toListCategories()
        }
    }
}

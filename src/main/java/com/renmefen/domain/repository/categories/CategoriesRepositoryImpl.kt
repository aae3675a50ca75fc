/*
 * Implements CategoriesRepository by running each call to the RemoteCategoriesDataSource on the IO
 * dispatcher and returning its RenmefenResult unchanged, with no mapping or caching.
 */
package com.renmefen.domain.repository.categories

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoriesRepositoryImpl(
    private val remoteCategoriesDataSource: RemoteCategoriesDataSource
) : CategoriesRepository {

    override suspend fun getListCategories(): RenmefenResult<List<Category>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteCategoriesDataSource.getListCategories()
        }

    /**
     * Differs from getListCategories only in which data source method it calls.
     */
    override suspend fun getCategoriesWithoutAuth(): RenmefenResult<List<Category>> =
        withContext(Dispatchers.IO) {
            return@withContext remoteCategoriesDataSource.getCategoriesWithoutAuth()
        }
}

/*
 * The remote source CategoriesRepositoryImpl delegates to, mirroring each repository method and
 * result type.
 */
package com.renmefen.domain.repository.categories

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category

interface RemoteCategoriesDataSource {

    suspend fun getListCategories(): RenmefenResult<List<Category>>

    suspend fun getCategoriesWithoutAuth(): RenmefenResult<List<Category>>
}

package com.renmefen.domain.repository.categories

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category

/**
 * Category access for the domain layer; results wrap success or failure in RenmefenResult rather
 * than throwing.
 */
interface CategoriesRepository {

    suspend fun getListCategories(): RenmefenResult<List<Category>>

    suspend fun getCategoriesWithoutAuth(): RenmefenResult<List<Category>>
}

/*
 * Declares loading the category list with or without authentication, and updating the checked flag
 * of the category with a given id within a list the caller supplies.
 */
package com.renmefen.domain.usecases.categories

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category

interface CategoriesUseCase {
    suspend fun getListCategories(): RenmefenResult<List<Category>>
    suspend fun getCategoriesWithoutAuth(): RenmefenResult<List<Category>>
    suspend fun updateCategoriesCheck(
            categoriesList: List<Category>, categoryId: Int,
            isChecked: Boolean
    ): List<Category>
}

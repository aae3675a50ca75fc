/*
 * Forwards category fetches to CategoriesRepository and sets one category's checked flag in
 * memory.
 */
package com.renmefen.domain.usecases.categories

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.repository.categories.CategoriesRepository

class CategoriesUseCaseImpl(
        private val categoriesRepository: CategoriesRepository
) : CategoriesUseCase {
    override suspend fun getListCategories(): RenmefenResult<List<Category>> =
            categoriesRepository.getListCategories()

    override suspend fun getCategoriesWithoutAuth(): RenmefenResult<List<Category>> =
            categoriesRepository.getCategoriesWithoutAuth()

    /**
     * Returns a new list of the same Category objects, so the caller's original list sees the
     * change too; for example, ids 1, 2, 3 with categoryId 2 and true set only item 2.
     */
    override suspend fun updateCategoriesCheck(
            categoriesList: List<Category>,
            categoryId: Int,
            isChecked: Boolean
    ): List<Category> =
            categoriesList.map {
                if (it.id == categoryId) {
                    it.checked = isChecked
                }
                it
            }
}

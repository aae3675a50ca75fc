package com.renmefen.domain.usecases.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.material.LastMaterialViewed

@Suppress("TooManyFunctions")
interface MaterialUseCase {
    /**
     * Returns the recently viewed materials; failures come back inside RenmefenResult.
     */
    suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>>
    suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit>
}

/*
 * Implements the material use case by handing each call straight to the injected
 * MaterialRepository and returning its RenmefenResult unchanged, so no caching, mapping or checks
 * happen here.
 */
package com.renmefen.domain.usecases.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.repository.material.MaterialRepository

class MaterialUseCaseImpl(
    private val materialRepository: MaterialRepository
) : MaterialUseCase {
    override suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>> =
        materialRepository.getLastMaterialsViewed()

    override suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit> =
        materialRepository.removeLastMaterialViewed(materialId)
}

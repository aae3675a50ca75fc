/*
 * Loads the resources of one material by forwarding its id to ResourcesRepository; because this is
 * an invoke operator, callers run the instance like a function, as in useCase(42).
 */
package com.renmefen.domain.usecases.resource

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources
import com.renmefen.domain.repository.resources.ResourcesRepository

class GetResourcesInteractor(
    private val resourcesRepository: ResourcesRepository
) : GetResourcesUseCase {

    override suspend operator fun invoke(materialId: Int): RenmefenResult<Resources> {
        return resourcesRepository.getResources(materialId)
    }
}

/*
 * Declares a single-operation use case whose invoke operator loads a material's resources by id.
 */
package com.renmefen.domain.usecases.resource

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources

@Suppress("TooManyFunctions")
interface GetResourcesUseCase {
    suspend operator fun invoke(materialId: Int): RenmefenResult<Resources>
}

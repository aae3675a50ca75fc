package com.renmefen.domain.repository.resources

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources

/**
 * Resources lookup keyed by material id, returned as a RenmefenResult.
 */
interface ResourcesRepository {

    suspend fun getResources(materialId: Int): RenmefenResult<Resources>
}

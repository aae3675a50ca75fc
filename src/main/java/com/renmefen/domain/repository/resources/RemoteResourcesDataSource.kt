/*
 * Remote lookup of Resources by material id, which ResourcesRepositoryImpl calls on the IO
 * dispatcher.
 */
package com.renmefen.domain.repository.resources

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources

interface RemoteResourcesDataSource {

    suspend fun getResources(materialId: Int): RenmefenResult<Resources>
}

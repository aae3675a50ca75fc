/*
 * Fulfils ResourcesRepository by delegating to RemoteResourcesDataSource.
 */
package com.renmefen.domain.repository.resources

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourcesRepositoryImpl(
    private val remoteResourcesDataSource: RemoteResourcesDataSource
) : ResourcesRepository {

    override suspend fun getResources(materialId: Int): RenmefenResult<Resources> {
        // The remote call runs on Dispatchers.IO, and its RenmefenResult comes back unchanged, so
        // both success and failure come straight from the data source.
        return withContext(Dispatchers.IO) {
            remoteResourcesDataSource.getResources(materialId)
        }
    }
}

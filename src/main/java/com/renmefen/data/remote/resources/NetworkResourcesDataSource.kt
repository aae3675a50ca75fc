/*
 * Fetches a material's resources over the network with the stored token and turns the API result
 * into the domain Resources model. getResources wraps the service call in executeTask, then maps a
 * Success payload through resourcesMapper, passes an Error's exception through unchanged, and
 * turns any other result into Loading.
 */
package com.renmefen.data.remote.resources

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.response.resources.ResourcesApi
import com.renmefen.data.remote.retrofit.MaterialsApiService
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.resources.Resources
import com.renmefen.domain.repository.resources.RemoteResourcesDataSource

/**
 * The mapper is a function with a ResourcesApi receiver. It defaults to the top-level
 * resourcesMapper function and can be replaced through the constructor.
 */
class NetworkResourcesDataSource(
    private val materialsApi: MaterialsApiService,
    private val resourcesMapper: ResourcesApi.() -> Resources = ::resourcesMapper,
    private val networkPersistenceManager: PersistenceManager
) : RemoteResourcesDataSource {
    override suspend fun getResources(
        materialId: Int
    ): RenmefenResult<Resources> =
        executeTask {
            // The token is read from networkPersistenceManager at call time rather than stored in
            // this data source.
            materialsApi.getResources(
                networkPersistenceManager.getToken(),
                materialId)
        }.let { resourcesApiResult ->
            when (resourcesApiResult) {
                is RenmefenResult.Success -> RenmefenResult.Success(resourcesApiResult.data.resourcesMapper())
                is RenmefenResult.Error ->  RenmefenResult.Error(resourcesApiResult.exception)
                else -> RenmefenResult.Loading
            }
        }
}

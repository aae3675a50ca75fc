/*
 * Calls the materials API for the signed-in user and reads the token from PersistenceManager on
 * each call. Reads go through handleResultRetrofit to convert API types into domain types. The
 * remove and save calls return executeTask's result directly, so their Unit data is the reply
 * itself.
 */
package com.renmefen.data.remote.materials

import com.renmefen.data.local.PersistenceManager
import com.renmefen.data.remote.model.request.materialprogress.MaterialProgressRequest
import com.renmefen.data.remote.retrofit.executeTask
import com.renmefen.data.remote.retrofit.MaterialsApiService
import com.renmefen.data.remote.retrofit.handleResultRetrofit
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.materialprogress.MaterialProgress
import com.renmefen.domain.repository.material.RemoteMaterials

/**
 * Materials of the signed-in user on the server: the last ones viewed and the seconds watched of each.
 */
class RemoteMaterialsImpl(
    private val materialsApi: MaterialsApiService,
    private val persistenceManager: PersistenceManager
) : RemoteMaterials {

    /**
     * The domain list keeps the order in which the server returns the materials.
     */
    override suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>> =
        executeTask { materialsApi.getLastViewedMaterials(persistenceManager.getToken()) }
            .handleResultRetrofit { list ->
                list.map {
                    // Missing ids become 0 and missing texts become empty strings, so no item is
                    // dropped.
                    LastMaterialViewed(
                        id = it.id ?: 0,
                        title = it.title.orEmpty(),
                        thumbnail = it.thumbnail.orEmpty(),
                        courseId = it.courseId ?: 0,
                        courseTitle = it.courseTitle.orEmpty()
                    )
                }
            }

    /**
     * The material id comes before the token in this call.
     */
    override suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit> =
        executeTask { materialsApi.removeLastMaterialViewed(materialId, persistenceManager.getToken()) }

    override suspend fun saveMaterialCurrentProgress(materialId: Int, seconds: Int): RenmefenResult<Unit> =
        executeTask {
            materialsApi.saveMaterialCurrentProgress(
                materialId,
                persistenceManager.getToken(),
                MaterialProgressRequest(seconds.toLong())
            )
        }

    /**
     * materialProgressMapper receives the requested material id together with the reply.
     */
    override suspend fun getMaterialCurrentProgressById(materialId: Int): RenmefenResult<MaterialProgress> =
        executeTask { materialsApi.getMaterialCurrentProgress(materialId, persistenceManager.getToken()) }
            .handleResultRetrofit { materialProgressMapper(materialId, it) }
}

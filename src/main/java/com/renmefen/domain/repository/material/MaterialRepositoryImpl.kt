/*
 * Forwards both calls to the remote source after switching to the IO dispatcher, and returns
 * results, errors included, unchanged.
 */
package com.renmefen.domain.repository.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.material.LastMaterialViewed
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MaterialRepositoryImpl(
    private val remoteMaterials: RemoteMaterials
) : MaterialRepository {

    override suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>> {
        // withContext returns the block's value, so the caller resumes on its own dispatcher
        // holding the remote result.
        return withContext(Dispatchers.IO) {
            remoteMaterials.getLastMaterialsViewed()
        }
    }

    override suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit> {
        return withContext(Dispatchers.IO) {
            remoteMaterials.removeLastMaterialViewed(materialId)
        }
    }
}

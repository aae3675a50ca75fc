package com.renmefen.domain.repository.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.material.LastMaterialViewed
import com.renmefen.domain.model.materialprogress.MaterialProgress

/**
 * Remote calls report failure through RenmefenResult rather than by throwing. Progress is exchanged
 * in seconds per materialId.
 */
interface RemoteMaterials {

    suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>>

    suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit>

    suspend fun saveMaterialCurrentProgress(materialId: Int, seconds: Int): RenmefenResult<Unit>

    suspend fun getMaterialCurrentProgressById(materialId: Int): RenmefenResult<MaterialProgress>
}

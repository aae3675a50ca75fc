/*
 * Declares fetching the last viewed materials and removing one of them by material id, with both
 * results wrapped in RenmefenResult.
 */
package com.renmefen.domain.repository.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.material.LastMaterialViewed

interface MaterialRepository {

    suspend fun getLastMaterialsViewed(): RenmefenResult<List<LastMaterialViewed>>

    suspend fun removeLastMaterialViewed(materialId: Int): RenmefenResult<Unit>
}

/*
 * Declares a progress lookup by material id and a save that consumes a stream of progress values,
 * with an adjustable pause for remote writes.
 */
package com.renmefen.domain.repository.material

import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.materialprogress.MaterialProgress
import kotlinx.coroutines.flow.Flow

interface MaterialProgressRepository {

    suspend fun getMaterialProgressById(materialId: Int): RenmefenResult<MaterialProgress>

    suspend fun saveMaterialProgress(
        materialId: Int,
        progressFlow: Flow<Int>,
        remoteSourceDelay: Long = BACKEND_DELAY_IN_SECONDS
    )
}

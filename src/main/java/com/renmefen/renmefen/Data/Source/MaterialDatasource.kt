/*
 * Declares storage of per-material progress: a Flow to observe it, a one-shot lookup, and a write
 * of seconds.
 */
package com.renmefen.renmefen.Data.Source

import com.renmefen.renmefen.Player.MaterialProgress
import kotlinx.coroutines.flow.Flow

interface MaterialDatasource {
    fun observeProgressMaterial(materialId: Int): Flow<MaterialProgress?>

    suspend fun retrieveMaterialProgressById(materialId: Int): MaterialProgress?
    suspend fun storeMaterialProgress(materialId: Int, seconds: Int)
}

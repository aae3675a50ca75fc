/*
 * Declares local reading and saving of a material's progress in seconds, keyed by material id.
 */
package com.renmefen.domain.repository.material

import com.renmefen.domain.model.materialprogress.MaterialProgress

interface LocalMaterialProgressDataSource {

    suspend fun getMaterialProgressById(materialId: Int): MaterialProgress?

    suspend fun saveMaterialProgress(materialId: Int, seconds: Int)
}

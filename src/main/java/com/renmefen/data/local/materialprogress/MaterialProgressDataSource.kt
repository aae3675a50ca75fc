/*
 * Adapts the Room progress DAO to the domain data source. It converts the stored entity into the
 * domain MaterialProgress on read and builds the entity from the material id and seconds on write.
 */
package com.renmefen.data.local.materialprogress

import com.renmefen.data.local.room.MaterialProgressDao
import com.renmefen.domain.model.materialprogress.MaterialProgress
import com.renmefen.domain.repository.material.LocalMaterialProgressDataSource
import com.renmefen.data.local.entities.material.MaterialProgress as MaterialProgressEntity

/**
 * Keeps the seconds watched of each material in the local database.
 */
class MaterialProgressDataSource(
    private val materialProgressDao: MaterialProgressDao
) : LocalMaterialProgressDataSource {

    /**
     * A material with no stored row yields null rather than a progress of zero seconds.
     */
    override suspend fun getMaterialProgressById(materialId: Int): MaterialProgress? =
        (materialProgressDao.getMaterialProgressById(materialId) as MaterialProgressEntity?)?.let {
            MaterialProgress(materialId = it.id, seconds = it.progressInSeconds)
        }

    override suspend fun saveMaterialProgress(materialId: Int, seconds: Int) {
        // The entity id is the material id, so each material has a single row key; saving again
        // targets that same key.
        materialProgressDao.insertMaterialProgress(MaterialProgressEntity(id = materialId, progressInSeconds = seconds))
    }
}

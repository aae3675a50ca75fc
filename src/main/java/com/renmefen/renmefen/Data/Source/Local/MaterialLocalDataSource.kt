/*
 * Passes material progress calls to MaterialDao. Storing builds a MaterialProgress from the id and
 * seconds and inserts it, which replaces any conflicting row. The observe and retrieve calls
 * return the DAO's Flow and result as they are.
 */
package com.renmefen.renmefen.Data.Source.Local

import com.renmefen.renmefen.Data.Source.MaterialDatasource
import com.renmefen.renmefen.Player.MaterialProgress

import kotlinx.coroutines.flow.Flow

class MaterialLocalDataSource (private val materialDao: MaterialDao) : MaterialDatasource {
    override suspend fun storeMaterialProgress(materialId: Int, seconds: Int) {
        materialDao.insertMaterialLecture(MaterialProgress(materialId, seconds))
    }

    override fun observeProgressMaterial(materialId: Int): Flow<MaterialProgress?> {
        return materialDao.observeMaterialProgress(materialId)
    }
    override suspend fun retrieveMaterialProgressById(materialId: Int): MaterialProgress? {
        return materialDao.retrieveById(materialId)
    }
}

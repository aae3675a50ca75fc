/*
 * Stores, reads and deletes subtitle records for a material through MaterialSubtitleDao. Inserts
 * build a MaterialSubtitleEntity from the material id, the label and a local path, which is kept
 * in the entity's src field. Reads and deletes pass the material id straight to the DAO.
 */
package com.renmefen.data.local.cache.course.datasource

import com.renmefen.data.local.cache.material.MaterialSubtitleDao
import com.renmefen.data.local.cache.material.MaterialSubtitleEntity

class LocalMaterialsDataSource(private val materialSubtitleDao: MaterialSubtitleDao) {
    suspend fun insertSubtitlesMaterial(
        materialId: Int,
        localUrl: String,
        label: String
    ) {
        materialSubtitleDao.insertSubtitlesMaterial(
            MaterialSubtitleEntity(
                materialId = materialId,
                src = localUrl,
                label = label
            )
        )
    }

    suspend fun getMaterialSubtitles(materialId: Int): List<MaterialSubtitleEntity> {
        return materialSubtitleDao.getMaterialSubtitleWithRelationsById(materialId)
    }

    suspend fun deleteAllSubtitlesByMaterialId(materialId: Int) {
        materialSubtitleDao.deleteAllSubtitlesByMaterialId(materialId)
    }
}

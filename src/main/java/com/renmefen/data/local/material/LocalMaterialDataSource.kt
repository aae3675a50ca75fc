/*
 * Saves and reloads course material uris through MaterialDao, converting with mapper functions
 * taken in the constructor that default to the top-level mappers and can be replaced.
 */
package com.renmefen.data.local.material

import com.renmefen.data.local.entities.material.CachedCourseId
import com.renmefen.data.local.entities.material.CachedMaterialUri
import com.renmefen.data.local.entities.material.CachedUri
import com.renmefen.data.local.room.MaterialDao
import com.renmefen.domain.model.material.CourseMaterialUri
import com.renmefen.domain.repository.material.MaterialDataSource

class LocalMaterialDataSource(
    private val materialDao: MaterialDao,
    private val cachedCourseMapper: (CourseMaterialUri) -> CachedCourseId = ::cachedCourseIdMapper,
    private val cachedUrisMapper: (CourseMaterialUri) -> List<CachedUri> = ::cachedUrisMapper,
    private val courseMaterialUriMapper: (Long, List<CachedMaterialUri>) -> CourseMaterialUri = ::courseMaterialMapper
) : MaterialDataSource {
    /**
     * Inserts the course-id row first and its uri rows second, as two separate DAO calls.
     */
    override suspend fun saveMaterialUriList(courseMaterialUri: CourseMaterialUri) {
        cachedCourseMapper(courseMaterialUri).also {
            materialDao.insertCachedCourseId(it)
        }

        cachedUrisMapper(courseMaterialUri).also {
            materialDao.insertCachedMaterialUris(it)
        }
    }

    /**
     * Passes the requested courseId through unchanged, so the result carries it even when the DAO
     * returns no records and the uri list is empty.
     */
    override suspend fun getCourseMaterialUri(courseId: Long)
            = courseMaterialUriMapper(
                courseId,
                materialDao.getCachedMaterialUrisByCourseId(courseId)
    )
}

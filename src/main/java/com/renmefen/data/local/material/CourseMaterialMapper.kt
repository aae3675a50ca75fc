/*
 * Maps between the domain CourseMaterialUri and cached Room types, out to a course-id row and back
 * from loaded records to one flat uri list.
 */
package com.renmefen.data.local.material

import com.renmefen.data.local.entities.material.CachedCourseId
import com.renmefen.data.local.entities.material.CachedMaterialUri
import com.renmefen.domain.model.material.CourseMaterialUri

fun cachedCourseIdMapper(courseMaterialUri: CourseMaterialUri): CachedCourseId {
    return CachedCourseId(courseMaterialUri.courseId)
}

fun courseMaterialMapper(courseId: Long, cachedMaterialUri: List<CachedMaterialUri>): CourseMaterialUri {
    // The result keeps record order, then uri order within each record, and duplicates are kept.
    return CourseMaterialUri(courseId, cachedMaterialUri.flatMap { material -> material.uriList.map { cachedUri -> cachedUri.uri } })
}

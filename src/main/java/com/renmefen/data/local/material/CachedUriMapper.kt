/*
 * Turns a CourseMaterialUri into one CachedUri per uri, each carrying the courseId, and an empty
 * uriList gives an empty list.
 */
package com.renmefen.data.local.material

import com.renmefen.data.local.entities.material.CachedUri
import com.renmefen.domain.model.material.CourseMaterialUri

fun cachedUrisMapper(courseMaterialUri: CourseMaterialUri): List<CachedUri> {
    return courseMaterialUri.uriList.map { uri ->
        CachedUri(uri, courseMaterialUri.courseId)
    }
}

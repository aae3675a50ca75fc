/*
 * Declares loading a course's material URIs by course id and saving them back.
 */
package com.renmefen.domain.repository.material

import com.renmefen.domain.model.material.CourseMaterialUri

interface MaterialDataSource {

    suspend fun getCourseMaterialUri(courseId: Long): CourseMaterialUri

    suspend fun saveMaterialUriList(courseMaterialUri: CourseMaterialUri)
}

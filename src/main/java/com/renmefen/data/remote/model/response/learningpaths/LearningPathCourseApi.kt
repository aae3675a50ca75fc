/*
 * Serializable learning-path course entry; id and order accept null, course must be non-null.
 */
package com.renmefen.data.remote.model.response.learningpaths

import kotlinx.serialization.Serializable

@Serializable
data class LearningPathCourseApi(
    val id: Int?,
    val order: Int?,
    val course: LearningPathInfoCourseApi
)

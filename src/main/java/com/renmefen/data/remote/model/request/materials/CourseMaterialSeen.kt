/*
 * Request body holding a single integer, which is written under the JSON key course_id rather than
 * courseId when serialized.
 */
package com.renmefen.data.remote.model.request.materials

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CourseMaterialSeen(
    @SerialName("course_id")
    val courseId: Int
)

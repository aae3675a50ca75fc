/*
 * Decodes a teacher's profile text fields from JSON; any of them may be null.
 */
package com.renmefen.data.remote.model.response.course

import kotlinx.serialization.Serializable

@Serializable
data class TeacherApi(
    val company: String?,
    val image: String?,
    val name: String?,
    val position: String?,
    val twitter: String?
)

/*
 * Serializable wrapper for a Data payload; a missing "data" key decodes to Data(), not null.
 */
package com.renmefen.data.remote.model.response.newrecommendedcourse

import kotlinx.serialization.Serializable

@Serializable
data class NewRecommendedCoursesResponse(
    val data: Data? = Data()
)

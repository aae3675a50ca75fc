/*
 * Holds a deserialized payload of slider and general NewRecommendedCourse lists, plus Metadata.
 */
package com.renmefen.data.remote.model.response.newrecommendedcourse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys differ: slider becomes null, general an empty list, metadata a default Metadata; an
 * explicit JSON null stays null.
 */
@Serializable
data class Data(
    @SerialName("slider") val slider: List<NewRecommendedCourse>? = null,
    @SerialName("general") val general: List<NewRecommendedCourse>? = listOf() ,
    @SerialName("metadata") val metadata: Metadata? = Metadata()
)

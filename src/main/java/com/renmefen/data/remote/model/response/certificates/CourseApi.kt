package com.renmefen.data.remote.model.response.certificates

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO modelo de respuesta del objeto - Curso (dato al interior de certificados)
 * Esta clase está anotada con @Serializable de kotlinx.serialization
 * para la serialización y la deserialización.
 */
@Serializable
data class CourseApi(
    val id: Int,
    val title: String,
    @SerialName("badge_url")
    val badgeUrl: String? = null,
    val slug: String
)

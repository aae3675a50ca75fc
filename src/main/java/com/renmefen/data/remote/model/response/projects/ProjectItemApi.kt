package com.renmefen.data.remote.model.response.projects

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DTO de respuesta de un proyecto de estudiante (v4/projects/students/); todos los campos pueden faltar.
 */
@Serializable
data class ProjectItemApi(
    val id: Int? = null,
    val title: String? = null,
    val user: UserItemApi? = null,
    @SerialName("time_data")
    val timeData: TimeDataApi? = null,
    val url: String? = null,
    @SerialName("image_url")
    val imageUrl: String? = null,
    @SerialName("creation_date")
    val creationDate: String? = null
)

/**
 * Autor de un proyecto.
 */
@Serializable
data class UserItemApi(
    val id: Int? = null,
    @SerialName("public_name")
    val publicName: String? = null,
    @SerialName("avatar_url")
    val avatarUrl: String? = null
)

/**
 * Tiempo transcurrido desde la publicación del proyecto.
 */
@Serializable
data class TimeDataApi(
    val time: Int? = null,
    @SerialName("time_type")
    val timeType: String? = null
)

/*
 * Models one category decoded from a remote JSON response; every field is nullable with a null
 * default, so a missing key decodes as null instead of failing.
 */
package com.renmefen.data.remote.model.response.categories

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Without a SerialName, colorDark is matched by its property name by default.
 */
@Serializable
data class CategoryApi(
    @SerialName("id")
    val id: Int? = null,
    @SerialName("name")
    val name: String? = null,
    @SerialName("og_image")
    val image: String? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("secondary_color")
    val secondaryColor: String? = null,
    @SerialName("learning_path_count")
    val learningPathsCount: Int? = null,
    @SerialName("logo")
    val logo: String? = null,
    val colorDark: String? = null
)

/*
 * Describes one attached file: its id, name, archive string and creation time, read from
 * created_at.
 */
package com.renmefen.data.remote.models.material

import com.squareup.moshi.Json

data class MaterialResourceFileDto(
    val id: Int? = 0,
    val name: String? = "",
    val archive: String? = "",
    @Json(name = "created_at") val createdAt: String? = ""
)

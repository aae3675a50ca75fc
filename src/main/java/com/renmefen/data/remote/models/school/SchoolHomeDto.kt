/*
 * Model of a school home entry; unlike its siblings it requests no generated Moshi adapter.
 */
package com.renmefen.data.remote.models.school

import com.squareup.moshi.Json

data class SchoolHomeDto(
    val id: Int? = 0,
    val title: String? = "",
    @Json(name = "badge_url") val badgeUrl: String? = "",
    @Json(name = "category_id") val categoryId: Int? = 0,

    )

/*
 * Course summary where id, title and badgeUrl must be passed explicitly.
 */
package com.renmefen.domain.models.material

data class MaterialCardCourse(
    val id: Int,
    val title: String?,
    val badgeUrl: String,
    val slug: String? = "",
    val materialAmount:Int? =0,
    val currentMaterial: Int? =0,
)

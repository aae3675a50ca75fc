/*
 * Course summary referenced by CurrentMaterialsHomeSection.course, with material count and current
 * material.
 */
package com.renmefen.domain.models.home.currentmaterial

data class CurrentMaterialCourse(
    val id: Int,
    val title: String,
    val badgeUrl: String,
    val slug: String,
    val materialQty: Int,
    val currentMaterial: Int
)

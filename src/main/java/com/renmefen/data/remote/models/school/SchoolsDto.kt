/*
 * Moshi model grouping a hero, category, color and phases; absent keys get defaults, and the
 * phases list may hold null entries.
 */
package com.renmefen.data.remote.models.school

import com.renmefen.data.remote.models.hero.HeroDto
import com.renmefen.data.remote.models.phase.PhaseDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SchoolsDto(
    val id: Int? = 0,
    val hero: HeroDto? = HeroDto(),
    val category: Int? = 0,
    val color: String? = "",
    val phases: List<PhaseDto?>? =  emptyList()
)

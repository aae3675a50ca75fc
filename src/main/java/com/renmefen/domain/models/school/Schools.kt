/*
 * Immutable group of phases with a colour and an optional hero.
 */
package com.renmefen.domain.models.school

import com.renmefen.domain.models.hero.Hero
import com.renmefen.domain.models.phase.Phase

data class Schools(
    val id: Int,
    val hero: Hero?,
    val category: Int? = 0,
    val color: String,
    val phases: List<Phase>
)

/*
 * Pairs one MaterialSubtitle with its list of CueObj entries.
 */
package com.renmefen.domain.models.material

data class SubtitlesForMaterialView(
    val materialSubtitle: MaterialSubtitle,
    val cueObj: List<CueObj>
)

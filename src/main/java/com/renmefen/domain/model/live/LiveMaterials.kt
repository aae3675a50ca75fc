/*
 * Pairs a live session's files and links; both lists are required.
 */
package com.renmefen.domain.model.live

@Deprecated("use the correct MVVM architecture ")
data class LiveMaterials(
    val files: List<LiveFile>,
    val links: List<LiveLink>
)

/*
 * Groups files and links; both lists are required, with no defaults.
 */
package com.renmefen.data.remote.models.live.model.responses

data class LiveMaterials(
    val files: List<LiveFile>,
    val links: List<LiveLink>
)

/*
 * Nullable file and link lists, both null by default, unlike LiveMaterials.
 */
package com.renmefen.data.remote.models.live.model.responses

data class Resources(
    val files: List<Files>? = null,
    val links: List<Links>? = null
)

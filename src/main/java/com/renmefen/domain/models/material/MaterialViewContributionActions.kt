/*
 * Bundles five independent flags, each saying whether one contribution action is allowed.
 */
package com.renmefen.domain.models.material

data class MaterialViewContributionActions(
    val likeable: Boolean,
    val commentable: Boolean,
    val bookmarkable: Boolean,
    val shareable: Boolean,
    val deletable: Boolean
)

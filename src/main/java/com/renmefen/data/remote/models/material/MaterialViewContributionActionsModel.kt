/*
 * Carries five boolean action flags, each defaulting to false unless a value is supplied.
 */
package com.renmefen.data.remote.models.material

data class MaterialViewContributionActionsModel(
    val likeable: Boolean = false,
    val commentable: Boolean = false,
    val bookmarkable: Boolean = false,
    val shareable: Boolean = false,
    val deletable: Boolean = false
)

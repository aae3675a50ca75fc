/*
 * Carries one filter entry: its value, its label and whether it is active.
 */
package com.renmefen.data.remote.models.material

data class MaterialContributionFilterDto(
    val value: String? = "",
    val active: Boolean = false,
    val label: String? = ""
)

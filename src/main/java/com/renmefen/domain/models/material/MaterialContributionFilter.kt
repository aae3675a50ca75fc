/*
 * Holds one contribution filter option and whether it is active.
 */
package com.renmefen.domain.models.material

data class MaterialContributionFilter(
    val value: String,
    val active: Boolean,
    val label: String
) {
    companion object {
        /**
         * Compile-time constant for the top filter value.
         */
        const val TOP = "top"
    }
}

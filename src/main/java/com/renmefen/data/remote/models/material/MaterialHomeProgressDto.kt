/*
 * Pairs a progress type with an amount; it has no @JsonClass, so Moshi generates no adapter for
 * it.
 */
package com.renmefen.data.remote.models.material

data class MaterialHomeProgressDto(
        val type: String? = "",
        val amount: Int? = 0
)

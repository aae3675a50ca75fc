/*
 * Name-value string pair; both nullable, but default to empty strings when omitted.
 */
package com.renmefen.domain.models.material

data class Parameters(
    val name: String? = "",
    val value: String? = "",
)

/*
 * Pairs a nullable name with a nullable value, both optional at construction.
 */
package com.renmefen.data.remote.models.material

data class ParametersDto(
    val name: String? = "",
    val value: String? = ""
)

/*
 * Pairs a url, which defaults to empty, with parameters, which default to null.
 */
package com.renmefen.domain.models.material

data class CreateData(
    val url: String? = "",
    val parameters: List<Parameters>? = null
)

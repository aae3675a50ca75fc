/*
 * Holds a URL together with an optional list of parameter entries.
 */
package com.renmefen.data.remote.models.material

data class CreateDataDto(
    val url: String? = "",
    val parameters: List<ParametersDto>? = null,
)

/*
 * Wraps the resource payload under a single nullable data key.
 */
package com.renmefen.data.remote.models.material

data class MaterialResourceDto(
    val data: MaterialResourceDataDto?
)

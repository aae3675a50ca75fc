/*
 * Serializable model carrying a single nullable seconds count for stored material.
 */
package com.renmefen.data.remote.model.response.material

import kotlinx.serialization.Serializable

@Serializable
data class ApiMaterialStored(
    val seconds: Int?
)

/*
 * Turns a stored-material API response plus a caller-supplied id into a domain progress record.
 */
package com.renmefen.data.remote.materials

import com.renmefen.data.remote.model.response.material.ApiMaterialStored
import com.renmefen.domain.model.materialprogress.MaterialProgress

fun materialProgressMapper(
    id: Int,
    apiMaterialStored: ApiMaterialStored
): MaterialProgress{
    // Missing seconds count as 0.
    return MaterialProgress(
        materialId = id,
        seconds = apiMaterialStored.seconds ?: 0
    )
}

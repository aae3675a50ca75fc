/*
 * Groups a resource's attached files and links; either list may be null.
 */
package com.renmefen.data.remote.models.material

data class MaterialResourceDataDto(
    val files: List<MaterialResourceFileDto>?,
    val links: List<MaterialResourceLinkDto>?
)

/*
 * Describes one attached link with its title, favicon and creation string.
 */
package com.renmefen.data.remote.models.material

data class MaterialResourceLinkDto(
    val id: Int? = 0,
    val link: String? = "",
    val title: String? = "",
    val favicon: String? = "",
    val created: String? = ""
)

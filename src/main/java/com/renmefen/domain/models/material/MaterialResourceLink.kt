/*
 * A link resource with its title, favicon and creation date string.
 */
package com.renmefen.domain.models.material

data class MaterialResourceLink (val id: Int, val link: String, val title: String, val favicon: String, val created: String)

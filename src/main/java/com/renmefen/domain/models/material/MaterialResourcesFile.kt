/*
 * A file resource with its id, display name, archive string and creation date string.
 */
package com.renmefen.domain.models.material

data class MaterialResourcesFile (val id: Int, val name: String, val archive: String, val createdAt: String)

/*
 * Bundles the file resources and link resources into one value.
 */
package com.renmefen.domain.models.material

data class MaterialResources (val files: List<MaterialResourcesFile>, val links: List<MaterialResourceLink>)

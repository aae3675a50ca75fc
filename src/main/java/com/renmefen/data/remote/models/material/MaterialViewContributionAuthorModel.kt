/*
 * Three nullable author strings, each with a default so it may be omitted.
 */
package com.renmefen.data.remote.models.material

data class MaterialViewContributionAuthorModel(
    val name: String? = "",
    val avatar: String? = "",
    val role: String? = ""
)

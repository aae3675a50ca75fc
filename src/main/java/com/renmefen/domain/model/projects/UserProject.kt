/*
 * User details nested in Project; nullable fields default to zero or empty.
 */
package com.renmefen.domain.model.projects

data class UserProject(
    val id: Int? = 0,
    val publicName: String? = "",
    val avatarUrl: String? = ""
)

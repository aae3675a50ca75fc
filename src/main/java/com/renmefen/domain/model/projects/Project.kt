/*
 * Describes a project; every field accepts null but defaults to zero, empty text or default nested
 * objects.
 */
package com.renmefen.domain.model.projects

data class Project(
    val id: Int? = 0,
    val title: String? = "",
    val user: UserProject? = UserProject(),
    val timeData: TimeDataProject? = TimeDataProject(),
    val url: String? = "",
    val imageUrl: String? = "",
    val creationDate: String? = ""
)

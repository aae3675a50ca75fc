/*
 * Pairs one course id with a list of URI strings.
 */
package com.renmefen.domain.model.material

data class CourseMaterialUri(
    val courseId: Long,
    val uriList: List<String>
)

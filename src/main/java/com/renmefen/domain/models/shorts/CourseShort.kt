/*
 * A mutable course summary whose title and badge URL may be null.
 */
package com.renmefen.domain.models.shorts

data class CourseShort(
    var id: Int,
    var title: String?,
    var badgeUrl: String?
)

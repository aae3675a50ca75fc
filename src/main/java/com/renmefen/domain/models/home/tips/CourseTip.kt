/*
 * Holds a course's id, title, badge URL and slug as mutable fields.
 */
package com.renmefen.domain.models.home.tips

data class CourseTip(
    var id: Int,
    var title: String,
    var badgeUrl: String,
    var slug: String
)

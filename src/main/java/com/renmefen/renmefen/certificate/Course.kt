/*
 * Describes the course a certificate belongs to; badge_url keeps its JSON-style name.
 */
package com.renmefen.renmefen.certificate

data class Course(
    val id: Int,
    val title: String,
    val badge_url: String
)

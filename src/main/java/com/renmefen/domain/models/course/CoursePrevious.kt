/*
 * Holds a course's id, title, links, badge and its duration and material counts in one value.
 */
package com.renmefen.domain.models.course

data class CoursePrevious(
    val id: Int,
    val title: String,
    val url: String,
    val badgeUrl: String,
    val contentDuration: Int,
    val practiceDuration: Int,
    val actualMaterial: Int
)

/*
 * Holds one course's ids, texts and links plus a nested FirstClass, compared field by field.
 */
package com.renmefen.domain.models.chatai

data class CourseData(
    val id: Int,
    val badgeUrl: String,
    val categoryId: Int,
    val description: String,
    val firstClass: FirstClass,
    val organizationId: Int,
    val teacher: String,
    val title: String,
    val url: String,
    val objectLevel: String
)

/*
 * Immutable course card pairing an id, title and badge URL with its categoryId.
 */
package com.renmefen.domain.models.categories

data class SchoolCourseCard(
  val id: Int,
  val title: String,
  val badgeUrl: String,
  val categoryId: Int
)

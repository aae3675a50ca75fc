/*
 * School entry within a category; every field is nullable, so readers must handle missing values.
 */
package com.renmefen.domain.models.categories

data class SchoolCategories(
  val id: Int?,
  val name: String?,
  val title: String?,
  val url: String?,
  val badgeUrl: String?,
  val learningPathsCount: Int?,
  val categoryId: Int?
)

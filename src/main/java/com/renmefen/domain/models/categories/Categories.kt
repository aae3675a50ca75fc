/*
 * Category with display fields and its SchoolCategories list; schoolsCount is stored on its own,
 * not derived from that list.
 */
package com.renmefen.domain.models.categories

data class Categories(
  val id: Int,
  val name: String,
  val logo: String,
  val iconUrl: String,
  val color: String,
  val schoolsCount: Int,
  val schools: List<SchoolCategories>
)

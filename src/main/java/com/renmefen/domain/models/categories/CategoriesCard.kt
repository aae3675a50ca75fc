/*
 * Wraps a list of Categories so it travels as one value.
 */
package com.renmefen.domain.models.categories

data class CategoriesCard(
  val categories: List<Categories>
)

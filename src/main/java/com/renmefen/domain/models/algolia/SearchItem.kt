/*
 * Search result record: id and type are required, while the other fields are mutable and default
 * to empty strings.
 */
package com.renmefen.domain.models.algolia

data class SearchItem(
  val id: String,
  val type: String,
  var materialId: String = "",
  var title: String = "",
  var badge: String = "",
  var subtitle: String = "",
  var thumbnail: String = "",
  var url: String = "",
  var courseId: String = ""
)

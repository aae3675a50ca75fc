/*
 * Room row for one search item, keyed by a text id. Fields left unset default to empty strings,
 * and two of them use snake_case column names.
 */
package com.renmefen.data.local.cache.algolia.recentsearches

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_item")
data class SearchItemEntity(
	@PrimaryKey
	val id: String,
	val type: String,
	@ColumnInfo(name = "material_id")
	var materialId: String = "",
	var title: String = "",
	var badge: String = "",
	var subtitle: String = "",
	var thumbnail: String = "",
	var url: String = "",
	@ColumnInfo(name = "course_id")
	var courseId: String = ""
)

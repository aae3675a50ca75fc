/*
 * Room row for a post; an id of 0 lets Room assign one on insert.
 */
package com.renmefen.data.local.cache.post

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "posts")
data class PostEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String?,
    val text: String?
)

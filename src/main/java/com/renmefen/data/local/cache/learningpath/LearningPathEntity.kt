/*
 * Room row for the learning_path table; an id of 0 lets Room generate the key, while nonzero ids
 * are stored as given.
 */
package com.renmefen.data.local.cache.learningpath

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "learning_path")
data class LearningPathEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val title: String? = null,
    val badgeUrl: String? = null,
    val url: String? = null,
    val emblem: String? = null,
    val description: String? = null
)

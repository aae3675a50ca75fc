/*
 * Room entity in table cacheLearningPath, keyed by id; isMigrated starts false unless set.
 */
package com.renmefen.renmefen.learningpaths.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "cacheLearningPath")
data class CacheLearningPath(
    @PrimaryKey var id: Int,
    var level: String,
    var learning_path: String,
    var isMigrated : Boolean = false
)

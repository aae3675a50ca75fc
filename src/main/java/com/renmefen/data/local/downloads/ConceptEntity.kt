package com.renmefen.data.local.downloads

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A concept (section) of a downloaded course, stored once per user; rows are keyed by a generated
 * id and looked up by conceptId/courseId and userId.
 */
@Entity
data class ConceptEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "concept_id")
    val conceptId: Int,
    @ColumnInfo(name = "user_id")
    val userId: Int,
    val order: Int,
    @ColumnInfo(name = "course_id")
    val courseId: Int,
    val title: String,
    @ColumnInfo(name = "has_quiz")
    val hasQuiz: Boolean
)

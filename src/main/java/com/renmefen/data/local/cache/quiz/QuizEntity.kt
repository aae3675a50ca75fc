/*
 * Room row for a quiz that is linked through a foreign key to a row in the concepts table.
 */
package com.renmefen.data.local.cache.quiz

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.renmefen.data.local.cache.concept.ConceptEntity

/**
 * CASCADE deletes a concept's quizzes along with the concept; SQLite does not check a null
 * conceptId against the parent table.
 */
@Entity(
    tableName = "quiz_table",
    foreignKeys = [
        ForeignKey(
            entity = ConceptEntity::class,
            parentColumns = ["id"],
            childColumns = ["conceptId"],
            onDelete = ForeignKey.CASCADE
        )
    ]
)
data class QuizEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String?,
    val conceptId: Int?
)

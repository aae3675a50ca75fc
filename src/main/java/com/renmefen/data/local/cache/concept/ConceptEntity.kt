/*
 * Room row for the concepts table, where the quiz and the material list are stored as JSON text
 * through the two listed Moshi converters.
 */
package com.renmefen.data.local.cache.concept

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.renmefen.data.local.cache.material.MaterialEntity
import com.renmefen.data.local.cache.quiz.QuizEntity

@Entity(tableName = "concepts")
@TypeConverters(
    QuizEntityTypeConverter::class,
    MaterialEntityListTypeConverter::class
)
data class ConceptEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val title: String? = null,
    val quiz: QuizEntity? = null,
    val materials: List<MaterialEntity> = emptyList()
)

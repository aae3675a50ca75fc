/*
 * Room query result that embeds one concept row and attaches the quiz and material rows whose
 * conceptId equals that concept's id.
 */
package com.renmefen.data.local.cache.concept

import androidx.room.Embedded
import androidx.room.Relation
import com.renmefen.data.local.cache.material.MaterialEntity
import com.renmefen.data.local.cache.quiz.QuizEntity

data class ConceptWithQuizAndMaterials(
    @Embedded val concept: ConceptEntity,
    @Relation(
        entity = QuizEntity::class,
        parentColumn = "id",
        entityColumn = "conceptId"
    )
    val quiz: List<QuizEntity>,
    @Relation(
        entity = MaterialEntity::class,
        parentColumn = "id",
        entityColumn = "conceptId"
    )
    val materials: List<MaterialEntity>
)

/*
 * Converts a domain Quiz into a QuizEntity, keeping its id and linking it to the given concept.
 */
package com.renmefen.data.local.cache.quiz

import com.renmefen.domain.models.quiz.Quiz

fun Quiz.toEntity(conceptId: Int?): QuizEntity {
    return QuizEntity(
        id = this.id.toLong(),
        title = this.title,
        conceptId = conceptId
    )
}

/*
 * Concept with its materials, title and a quiz state that can be reassigned.
 */
package com.renmefen.domain.model.course

data class Concept(
    var conceptQuiz: ConceptQuiz,
    val id: Int,
    val materials: List<Material>,
    val title: String
)

/*
 * Holds a quiz's identifier and title, with no questions attached.
 */
package com.renmefen.domain.models.quiz

data class Quiz(
    val id: Int,
    val title: String,
)

/*
 * Holds one answer option for a quiz question, flagging correctness.
 */
package com.renmefen.domain.models.quiz

data class Answers (
    val id: Int,
    val content : String,
    val imageUrl : String,
    val correct : Boolean
)

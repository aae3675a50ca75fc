/*
 * One answer option; checked is mutable so the selection can change.
 */
package com.renmefen.renmefen.exams.models

data class ExamAnswer(
    val id: Int,
    val content: String,
    var checked: Boolean
)

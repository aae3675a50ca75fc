/*
 * Holds points, questions and answers values as strings; equality compares all three.
 */
package com.renmefen.renmefen.profile

data class Points(
    val points: String,
    val questions: String,
    val answers: String
)

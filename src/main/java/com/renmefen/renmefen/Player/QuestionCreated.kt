/*
 * Data holder carrying a single Contribution in its comment field.
 */
package com.renmefen.renmefen.Player

data class QuestionCreated(
    val comment: Contribution
)

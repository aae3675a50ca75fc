/*
 * Plain value pairing a progress type string with an integer amount.
 */
package com.renmefen.domain.models.learningpaths

data class LearningPathProgress(
    val type: String,
    val amount: Int
)

/*
 * Maps a raw step-type string to one of four singleton step kinds, so callers can compare objects
 * instead of strings.
 */
package com.renmefen.domain.models.learningpaths

private const val ADVANCED_TYPE = "advanced"

private const val BASIC_TYPE = "basic"

private const val INTERMEDIATE_TYPE = "intermediate"

sealed class LearningPathStepType {
    object Advanced : LearningPathStepType()
    object Basic : LearningPathStepType()
    object Intermediate : LearningPathStepType()
    object Optional : LearningPathStepType()

    companion object {
        /**
         * Matching is exact and case-sensitive, so null, empty or unknown text, even "Basic",
         * falls back to Optional.
         */
        fun from(value: String?): LearningPathStepType =
            when (value) {
                BASIC_TYPE -> Basic
                ADVANCED_TYPE -> Advanced
                INTERMEDIATE_TYPE -> Intermediate
                else -> Optional
            }
    }
}

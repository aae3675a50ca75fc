/*
 * Turns a raw level string into one of four singleton step types. The from function matches exact,
 * case-sensitive text against the private constants.
 */
package com.renmefen.domain.model.learningpaths

private const val BASIC_TYPE = "basic"

private const val INTERMEDIATE_TYPE = "intermediate"

private const val ADVANCED_TYPE = "advanced"

private const val OPTIONAL = "optional"

sealed class LearningPathStepType {
    object Basic : LearningPathStepType()
    object Intermediate : LearningPathStepType()
    object Advanced : LearningPathStepType()
    object Optional : LearningPathStepType()

    companion object {
        fun from(value: String?): LearningPathStepType =
            when (value) {
                BASIC_TYPE -> Basic
                INTERMEDIATE_TYPE -> Intermediate
                ADVANCED_TYPE -> Advanced
                else -> Optional
            }
    }
}

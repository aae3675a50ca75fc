/*
 * Pairs each syllabus entry kind with an integer code and parses codes back.
 */
package com.renmefen.domain.model.course

private const val CONCEPT_TYPE = 1

private const val MATERIAL_TYPE = 2

private const val QUIZ_TYPE = 3

enum class SyllabusType(val type: Int) {
    CONCEPT(CONCEPT_TYPE),
    MATERIAL(MATERIAL_TYPE),
    QUIZ(QUIZ_TYPE);

    companion object {
        /**
         * Any code other than 1 or 2, such as 0 or 7, parses as QUIZ, so from never throws.
         */
        fun from(value: Int): SyllabusType = when (value) {
            CONCEPT_TYPE -> CONCEPT
            MATERIAL_TYPE -> MATERIAL
            else -> QUIZ
        }
    }
}

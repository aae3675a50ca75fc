/*
 * Maps list row kinds to the integer view types the schools adapter uses.
 */
package com.renmefen.onboarding.schools

private const val FACULTY_TYPE = 1
private const val SCHOOL_TYPE = 2

enum class OnboardingSchoolItemType(val type: Int) {
    FACULTY(FACULTY_TYPE),
    SCHOOL(SCHOOL_TYPE);

    companion object {
        /**
         * Only 1 maps to FACULTY; any other value gives SCHOOL.
         */
        fun from(value: Int) = when (value) {
            FACULTY_TYPE -> FACULTY
            else -> SCHOOL
        }
    }
}

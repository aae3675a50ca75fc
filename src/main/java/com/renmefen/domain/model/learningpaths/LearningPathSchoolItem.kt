/*
 * Sealed list entries: a faculty name, or a school that can be checked.
 */
package com.renmefen.domain.model.learningpaths

sealed class LearningPathSchoolItem {
    data class Faculty(val name: String) : LearningPathSchoolItem()
    /**
     * isChecked can change in place, and it still counts in equals and hashCode.
     */
    data class School(val data: UserLearningPath, var isChecked: Boolean) : LearningPathSchoolItem()
}

/*
 * Sealed type letting one list mix steps and courses, so an exhaustive when must handle both
 * subclasses.
 */
package com.renmefen.domain.models.learningpaths

sealed class LearningPathItem {
    data class Step(val data: LearningPathStep) : LearningPathItem()
    /**
     * isSelected is false unless the caller sets it.
     */
    data class Course(val data: LearningPathCourse, val isSelected: Boolean = false) : LearningPathItem()
}

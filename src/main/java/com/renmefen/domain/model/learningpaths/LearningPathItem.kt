/*
 * One sealed type holds either a step or a course, so a when over it needs no else branch.
 */
package com.renmefen.domain.model.learningpaths

sealed class LearningPathItem {
    data class Step(val data: LearningPathStep) : LearningPathItem()

    data class Course(val data: LearningPathCourse) : LearningPathItem()
}

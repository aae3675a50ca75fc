/*
 * Pairs a course id with the material where learning should resume.
 */
package com.renmefen.renmefen.Courses

data class ContinueLearningCourse(
        val course_id: Int,
        val material: ContinueLearningMaterial
)

/*
 * Places one course at a numbered position within a learning path.
 */
package com.renmefen.renmefen.learningpaths.models

import com.renmefen.renmefen.Courses.Course

data class CourseLearningPathDetail(
    var id: Int,
    var order: Int,
    var course: Course
)

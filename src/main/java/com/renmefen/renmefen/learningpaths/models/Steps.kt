/*
 * Groups a step's level, its course details and an integer stepCourses list; courses defaults
 * empty.
 */
package com.renmefen.renmefen.learningpaths.models

data class Steps(
    var id: Int = 0,
    var level: DetailLevel,
    var courses: List<CourseLearningPathDetail> = emptyList(),
    var stepCourses : List<Int>
)

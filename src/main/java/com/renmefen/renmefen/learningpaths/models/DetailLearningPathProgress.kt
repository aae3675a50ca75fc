/*
 * Tracks approved course count, percentage and approval, starting at zero and false.
 */
package com.renmefen.renmefen.learningpaths.models

data class DetailLearningPathProgress(
    var approvedCoursesCount : Int = 0,
    var percentage : Int = 0,
    var approved : Boolean = false

)

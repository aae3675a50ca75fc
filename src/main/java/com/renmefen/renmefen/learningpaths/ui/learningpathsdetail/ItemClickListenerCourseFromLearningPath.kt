/*
 * Declares a callback for opening a course by its id and title.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathsdetail

interface ItemClickListenerCourseFromLearningPath {
    fun goToCourse(courseId: Int, courseTitle: String)
}

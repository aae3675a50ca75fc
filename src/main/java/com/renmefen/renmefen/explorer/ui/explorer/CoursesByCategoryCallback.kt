/*
 * Success handler that gives the loaded course list to the observer's fragment.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import com.renmefen.renmefen.explorer.models.Course

internal class CoursesByCategoryCallback(private val observer: CoursesByCategoryObserver) : Function1<Any?, Unit> {
    override fun invoke(coursesData: Any?) {
        // A hard cast: a null or non-List payload throws, unlike the safe casts in the blog
        // callbacks.
        observer.fragment.setDataCourses(coursesData as List<Course>)
    }
}

/*
 * A closed set of states for the downloaded-courses view, where only Success carries data and its
 * course list may be null.
 */
package com.renmefen.downloads.viewmodels

import com.renmefen.downloads.ui.models.CourseUI

sealed class CoursesDownloadedUIState {
    object Init : CoursesDownloadedUIState()
    object Loading : CoursesDownloadedUIState()

    class Success(
        val courseList: List<CourseUI>?,
        val downloadedContentWithFree: Boolean
    ) : CoursesDownloadedUIState()

    object Error : CoursesDownloadedUIState()

}

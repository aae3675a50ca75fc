/*
 * Fills the fragment's header from course UI state: the badge image loads through Coil and the
 * title text is set.
 */
package com.renmefen.downloads.ui.fragments

import coil.load
import com.renmefen.downloads.viewmodels.DownLoadClassesUiState
import kotlinx.coroutines.flow.FlowCollector

class CourseMaterialCollector(private val fragment: DownloadClassesFragment) : FlowCollector<DownLoadClassesUiState> {
    override suspend fun emit(uiState: DownLoadClassesUiState) {
        // Other states leave the header as it was.
        if (uiState is DownLoadClassesUiState.CourseMaterial) {
            uiState.course.let {
                fragment.binding.imgLogoCourse.load(it.badge)
                fragment.binding.tvCourseTitle.setText(it.title)
            }
        }
    }
}

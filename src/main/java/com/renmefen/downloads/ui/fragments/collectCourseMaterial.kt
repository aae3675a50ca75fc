/*
 * Suspends while collecting the view model's course state into CourseMaterialCollector.
 */
package com.renmefen.downloads.ui.fragments

suspend fun DownloadClassesFragment.collectCourseMaterial() {
    downloadClassesViewModel.uiStateCourse.collect(CourseMaterialCollector(this))
}

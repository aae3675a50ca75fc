/*
 * Asks the view model to delete the current course's storage, then disables the dot-menu option.
 */
package com.renmefen.downloads.ui.fragments

internal fun deleteCourseStorage(fragment: DownloadClassesFragment) {
	fragment.downloadClassesViewModel.deleteCourseStorage(fragment.downloadClassesViewModel.courseId)
	fragment.binding.imgDotMenuOption.isEnabled = false
}

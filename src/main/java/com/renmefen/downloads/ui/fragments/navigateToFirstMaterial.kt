/*
 * Loads the current course's materials and opens the course bottom menu for its first material.
 */
package com.renmefen.downloads.ui.fragments

import androidx.navigation.fragment.findNavController

internal suspend fun navigateToFirstMaterial(fragment: DownloadClassesFragment) {
	val firstMaterial = fragment.downloadClassesViewModel.getAllCourseMaterials(fragment.downloadClassesViewModel.courseId).firstOrNull()
	DownloadClassesFragmentDirections.actionDownloadClassesFragmentToDownloadCourseBottomMenu(
		mID = firstMaterial?.id ?: 0
	).also {
		fragment.findNavController().navigate(it)
	}
}

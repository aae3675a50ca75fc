/*
 * Finds the material with the given id among the current course's materials and passes it to the
 * view model for deletion.
 */
package com.renmefen.downloads.ui.fragments

internal suspend fun deleteDownloadedMaterial(fragment: DownloadClassesFragment, resultId: Int) {
	val allMaterials = fragment.downloadClassesViewModel.getAllCourseMaterials(fragment.downloadClassesViewModel.courseId)
	// With no match this is null, and the null is still passed on.
	val material = allMaterials.find { it.id == resultId }
	fragment.downloadClassesViewModel.deleteMaterial(material)
}

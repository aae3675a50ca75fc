/*
 * Looks up the downloaded concept by result id, then asks the view model to delete it; call from a
 * coroutine.
 */
package com.renmefen.downloads.ui.fragments

internal suspend fun deleteDownloadedConcept(fragment: DownloadClassesFragment, resultId: Int) {
	val concept = fragment.downloadClassesViewModel.getConceptDownloaded(resultId)
	fragment.downloadClassesViewModel.deleteConcept(concept)
}

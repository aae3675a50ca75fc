/*
 * Acts as the flow collector that turns each download-screen UI state into view changes on the
 * fragment. Concept data shows the list, and empty or deleted courses fall back to the fragment's
 * empty state.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.downloads.viewmodels.DownLoadClassesUiState
import com.renmefen.shared.extensions.toggleVisibility
import kotlinx.coroutines.flow.FlowCollector

internal class DownloadClassesUiStateCollector(
	private val fragment: DownloadClassesFragment,
) : FlowCollector<DownLoadClassesUiState> {
	override suspend fun emit(value: DownLoadClassesUiState) {
		when (value) {
			is DownLoadClassesUiState.CourseConcepts -> {
				// A null concept list changes nothing, so the views keep their previous state.
				value.listOfConcepts?.let {
					fragment.binding.loading.toggleVisibility(false)
					fragment.binding.esEmptyState.containerEmptyMaterial.toggleVisibility(false)
					fragment.binding.rvDownloadedClasses.toggleVisibility(true)
					if (it.isEmpty()) {
						fragment.showEmptyState()
					} else {
						fragment.materialDownloadedAdapter.addConceptsAndMaterials(it)
					}
				}
			}

			DownLoadClassesUiState.EmptyState -> fragment.showEmptyState()
			DownLoadClassesUiState.DeletedCourse -> fragment.showEmptyState()
			// This state only shows the spinner; the concept branch is what hides it again.
			DownLoadClassesUiState.Loading -> fragment.binding.loading.toggleVisibility(true)
		}
	}
}

/*
 * Adapts a tapped concept into a callback that cancels that concept's worker through the fragment.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.domain.model.course.Concept

internal class MaterialDownloadedConceptCancel(
	private val fragment: DownloadClassesFragment,
) : Function1<Concept, Unit> {
	override fun invoke(concept: Concept) {
		fragment.cancelConceptWorkerById(concept)
	}
}

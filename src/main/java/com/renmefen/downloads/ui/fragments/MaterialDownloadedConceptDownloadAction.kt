/*
 * Wraps the fragment's download action as a concept callback, passing the concept as a named
 * argument.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.domain.model.course.Concept

internal class MaterialDownloadedConceptDownloadAction(
	private val fragment: DownloadClassesFragment,
) : Function1<Concept, Unit> {
	override fun invoke(concept: Concept) {
		fragment.downloadAction(concept = concept)
	}
}

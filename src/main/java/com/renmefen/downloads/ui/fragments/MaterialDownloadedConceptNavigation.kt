/*
 * Turns a concept tap into navigation to the section bottom menu, passing the concept id and the
 * id of its first material.
 */
package com.renmefen.downloads.ui.fragments

import androidx.navigation.fragment.findNavController
import com.renmefen.domain.model.course.Concept

internal class MaterialDownloadedConceptNavigation(
	private val fragment: DownloadClassesFragment,
) : Function1<Concept, Unit> {
	override fun invoke(concept: Concept) {
		// -1 marks a concept without materials
		val idMaterial = if (concept.materials.isNullOrEmpty()) -1 else concept.materials.first().id
		val action =
			DownloadClassesFragmentDirections.actionDownloadClassesFragmentToDownloadSectionBottomMenu(
				cID = concept.id,
				mID = idMaterial
			)
		fragment.findNavController().navigate(action)
	}
}

/*
 * Navigates from the downloaded list to the item bottom menu for a tapped material. Only the
 * material id is passed as the navigation argument.
 */
package com.renmefen.downloads.ui.fragments

import androidx.navigation.fragment.findNavController
import com.renmefen.domain.model.course.Material

internal class MaterialDownloadedMaterialNavigation(
	private val fragment: DownloadClassesFragment,
) : Function1<Material, Unit> {
	override fun invoke(material: Material) {
		val action =
			DownloadClassesFragmentDirections.actionDownloadClassesFragmentToDownloadItemBottomMenu(
				mID = material.id
			)
		fragment.findNavController().navigate(action)
	}
}

/*
 * Lets a material callback open that material in the fragment, passing only its id.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.domain.model.course.Material

internal class MaterialDownloadedGoToMaterial(
	private val fragment: DownloadClassesFragment,
) : Function1<Material, Unit> {
	override fun invoke(material: Material) {
		fragment.goToMaterial(material.id)
	}
}

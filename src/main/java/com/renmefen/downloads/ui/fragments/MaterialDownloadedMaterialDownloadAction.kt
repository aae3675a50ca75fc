/*
 * Forwards a tapped material to the fragment's download action through that method's named
 * material argument.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.domain.model.course.Material

internal class MaterialDownloadedMaterialDownloadAction(
	private val fragment: DownloadClassesFragment,
) : Function1<Material, Unit> {
	override fun invoke(material: Material) {
		fragment.downloadAction(material = material)
	}
}

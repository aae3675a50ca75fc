/*
 * Wraps the fragment's material worker cancellation as a callback that takes the tapped material.
 */
package com.renmefen.downloads.ui.fragments

import com.renmefen.domain.model.course.Material

internal class MaterialDownloadedMaterialCancel(
	private val fragment: DownloadClassesFragment,
) : Function1<Material, Unit> {
	override fun invoke(material: Material) {
		fragment.cancelMaterialWorkerById(material)
	}
}

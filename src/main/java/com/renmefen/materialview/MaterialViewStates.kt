/*
 * MaterialViewViewModel emits these through its viewStates LiveData, which hands the latest one
 * again to any observer that subscribes later.
 */
package com.renmefen.materialview

import com.google.android.gms.cast.MediaInfo
import com.renmefen.domain.model.course.Material

/**
 * One-off events of the material screen: start playing a media on the cast device from a
 * position, or stop casting and go back to the local player with a material.
 */
sealed class MaterialViewStates {
    data class StartCasting(val mediaInfo: MediaInfo, val position: Long) : MaterialViewStates()
    data class StopCasting(val material: Material) : MaterialViewStates()
}

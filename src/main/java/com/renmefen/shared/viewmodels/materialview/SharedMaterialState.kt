/*
 * Events shared between material screens: a changed material or course id, or a pause or play
 * command for the player.
 */
package com.renmefen.shared.viewmodels.materialview

sealed class SharedMaterialState {
    class MaterialInfoUpdated(val currentMaterialId: Int) : SharedMaterialState()
    class CourseIdUpdated(val currentCourseId: Int) : SharedMaterialState()
    object PlayPause : SharedMaterialState()
    object PlayPlayer : SharedMaterialState()
}

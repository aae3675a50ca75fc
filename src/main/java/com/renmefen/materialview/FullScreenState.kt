/*
 * Two singleton modes that MaterialViewViewModel.toggleFullScreen switches between.
 */
package com.renmefen.materialview

sealed class FullScreenState {
    object FullScreenMode : FullScreenState()
    object PortraitMode : FullScreenState()
}

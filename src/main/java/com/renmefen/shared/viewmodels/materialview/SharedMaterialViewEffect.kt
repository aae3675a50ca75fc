/*
 * One-off effect asking the view to show a login wall, given drawable and string resource ids plus
 * the user id.
 */
package com.renmefen.shared.viewmodels.materialview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class SharedMaterialViewEffect {
    data class OpenLoginWall(
        @DrawableRes val illustrationId: Int,
        @StringRes val titleId: Int,
        @StringRes val descriptionId: Int,
        val userId: Int
    ) : SharedMaterialViewEffect()
}

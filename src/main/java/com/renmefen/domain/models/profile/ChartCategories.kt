/*
 * Holds one chart category's title and Float percentage, with an optional android.graphics.Color
 * that defaults to null.
 */
package com.renmefen.domain.models.profile

import android.graphics.Color

data class ChartCategories(
    val title: String,
    val percentage: Float,
    val color: Color? = null
)
